/*
 * Checks that ModHelper.roundToNext leaves a multiple of the step as it is and raises 17 to 20.
 */
package net.velraro.rpgoverlays.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ModHelperTest {
    @Test
    void roundToNextKeepsMultiplesAndRoundsOthersUp() {
        assertEquals(20, ModHelper.roundToNext(20, 5));
        assertEquals(20, ModHelper.roundToNext(17, 5));
    }
}
