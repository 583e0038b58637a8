// Stand-in for NeoForge 21.1: a config spec of commented boolean values, read from and written to a TOML file.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ModConfigSpec {
    private final Map<String, String> comments = new LinkedHashMap<>();
    private final Map<String, Boolean> defaults = new LinkedHashMap<>();
    private CommentedFileConfig config;

    /**
     * Reads the file, writing it when missing. When a value is missing or not true or false, the
     * file is written again in the spec's order: the file's values kept, the others at their
     * defaults, each with its comment.
     */
    public void load(Path file) {
        // NeoForge's spec has no load method; there the config tracker opens the file, then the
        // spec checks and corrects it.
        CommentedFileConfig loaded = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        loaded.load();
        if (!defaults.keySet().stream().allMatch(key -> loaded.get(key) instanceof Boolean)) {
            Map<String, Object> values = new LinkedHashMap<>();
            defaults.forEach((key, value) -> values.put(key, loaded.get(key) instanceof Boolean ? loaded.get(key) : value));
            loaded.clear();
            values.forEach(loaded::set);
            comments.forEach(loaded::setComment);
            loaded.save();
        }
        config = loaded;
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            spec.comments.put(String.join(".", path), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            String key = path.isEmpty() ? name : String.join(".", path) + "." + name;
            spec.comments.put(key, comment);
            spec.defaults.put(key, defaultValue);
            comment = null;
            return new BooleanValue(spec, key);
        }

        public ModConfigSpec build() {
            return spec;
        }
    }

    public static class BooleanValue {
        private final ModConfigSpec spec;
        private final String path;

        private BooleanValue(ModConfigSpec spec, String path) {
            this.spec = spec;
            this.path = path;
        }

        public Boolean get() {
            if (spec.config == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            return spec.config.get(path);
        }
    }
}
