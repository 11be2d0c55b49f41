/*
 * Checks Box placement in the 480x270 window: a box sits at its offsets from the chosen edges, and
 * moveX and moveY push it further from those edges.
 */
package net.velraro.rpgoverlays.overlay;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.velraro.rpgoverlays.Config;

import org.junit.jupiter.api.Test;

// The client's window is 480x270 GUI pixels.
class BoxTest {
    @Test
    void placesAgainstTheLeftAndTopEdgesAndMovesAwayFromThem() {
        final Box box = new Box(10, 20, 64, 32, Config.HorizontalPosition.LEFT, Config.VerticalPosition.TOP);
        assertEquals(10, box.getX1());
        assertEquals(20, box.getY1());
        box.moveX(5);
        box.moveY(5);
        assertEquals(15, box.getX1());
        assertEquals(25, box.getY1());
    }

    @Test
    void placesAgainstTheRightAndBottomEdgesAndMovesAwayFromThem() {
        final Box box = new Box(10, 20, 64, 32, Config.HorizontalPosition.RIGHT, Config.VerticalPosition.BOTTOM);
        assertEquals(470, box.getX2());
        assertEquals(250, box.getY2());
        box.moveX(5);
        box.moveY(5);
        // X1 = 480 − (10 + 5) − 64 = 401 and Y1 = 270 − (20 + 5) − 32 = 213.
        assertEquals(401, box.getX1());
        assertEquals(213, box.getY1());
    }
}
