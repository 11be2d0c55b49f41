// Stand-in for NeoForge's ModConfigSpec (not served here): the builder that a mod defines its config
// with, and the reading, correcting and saving of the config's TOML file through night-config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.ParsingMode;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec {
    // In the order they were defined.
    public final List<ConfigValue<?>> values;

    private ModConfigSpec(final List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
    }

    /**
     * Reads the file, creating it when missing. A value that is absent, of the wrong type or refused
     * by its validator goes back to its default, and the corrected file is saved.
     */
    public void load(final Path file) throws IOException {
        Files.createDirectories(file.getParent());
        // Tables and keys keep the file's order; new ones are added in the spec's.
        final CommentedConfig toml = TomlFormat.newConfig(LinkedHashMap::new);
        new TomlParser().parse(file, toml, ParsingMode.REPLACE, FileNotFoundAction.CREATE_EMPTY);
        for (final ConfigValue<?> value : this.values) {
            value.read(toml.get(value.path));
            toml.set(value.path, value.written());
        }
        new TomlWriter().write(toml, file, WritingMode.REPLACE);
    }

    public static class ConfigValue<T> {
        public final List<String> path;
        public final String translation;
        protected final T defaultValue;
        private final Predicate<Object> validator;
        protected T value;

        ConfigValue(final List<String> path, final String translation, final T defaultValue, final Predicate<Object> validator) {
            this.path = path;
            this.translation = translation;
            this.defaultValue = defaultValue;
            this.validator = validator;
            this.value = defaultValue;
        }

        public T get() {
            return this.value;
        }

        @SuppressWarnings("unchecked")
        void read(final Object raw) {
            this.value = this.validator.test(raw) ? (T) raw : this.defaultValue;
        }

        Object written() {
            return this.value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(final List<String> path, final String translation, final boolean defaultValue) {
            super(path, translation, defaultValue, Boolean.class::isInstance);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(final List<String> path, final String translation, final int defaultValue, final int min, final int max) {
            super(path, translation, defaultValue, null);
            this.min = min;
            this.max = max;
        }

        // A whole number outside the range is brought to the nearest bound.
        @Override
        void read(final Object raw) {
            this.value = raw instanceof Integer || raw instanceof Long ? Math.clamp(((Number) raw).longValue(), this.min, this.max) : this.defaultValue;
        }
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        EnumValue(final List<String> path, final String translation, final T defaultValue) {
            super(path, translation, defaultValue, null);
        }

        // Read and written by name; an unknown name gives the default.
        @Override
        void read(final Object raw) {
            this.value = Arrays.stream(this.defaultValue.getDeclaringClass().getEnumConstants())
                    .filter(constant -> constant.name().equals(raw)).findFirst().orElse(this.defaultValue);
        }

        @Override
        Object written() {
            return this.value.name();
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> currentPath = new ArrayList<>();
        private String translation;

        // Values defined until the matching pop go in this table.
        public Builder push(final String path) {
            this.currentPath.add(path);
            return this;
        }

        public Builder pop() {
            this.currentPath.removeLast();
            return this;
        }

        // The key of the next value's label.
        public Builder translation(final String translationKey) {
            this.translation = translationKey;
            return this;
        }

        public BooleanValue define(final String path, final boolean defaultValue) {
            return this.add(new BooleanValue(this.path(path), this.translation, defaultValue));
        }

        public <T> ConfigValue<T> define(final String path, final T defaultValue) {
            return this.define(path, defaultValue, value -> true);
        }

        // A value must have the default's type and pass the validator.
        public <T> ConfigValue<T> define(final String path, final T defaultValue, final Predicate<Object> validator) {
            return this.add(new ConfigValue<>(this.path(path), this.translation, defaultValue,
                    value -> defaultValue.getClass().isInstance(value) && validator.test(value)));
        }

        public <V extends Enum<V>> EnumValue<V> defineEnum(final String path, final V defaultValue) {
            return this.add(new EnumValue<>(this.path(path), this.translation, defaultValue));
        }

        public IntValue defineInRange(final String path, final int defaultValue, final int min, final int max) {
            return this.add(new IntValue(this.path(path), this.translation, defaultValue, min, max));
        }

        public <T> Pair<T, ModConfigSpec> configure(final Function<Builder, T> consumer) {
            final T object = consumer.apply(this);
            return Pair.of(object, new ModConfigSpec(this.values));
        }

        private List<String> path(final String key) {
            final List<String> path = new ArrayList<>(this.currentPath);
            path.add(key);
            return List.copyOf(path);
        }

        private <V extends ConfigValue<?>> V add(final V value) {
            this.values.add(value);
            this.translation = null;
            return value;
        }
    }
}
