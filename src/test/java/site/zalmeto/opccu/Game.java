package site.zalmeto.opccu;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.Main;

/**
 * Starts the launcher once for all tests, on a game folder whose config file an admin has partly
 * written, and plays command lines through it, returning what they print.
 */
final class Game {
    static final Path CONFIG;
    static final String STARTUP;
    static final String STARTED_CONFIG;

    static {
        try {
            Path gameDir = Files.createTempDirectory("opccu");
            CONFIG = Files.createDirectories(gameDir.resolve("config")).resolve("opccu-common.toml");
            // particles is a string rather than a boolean, which forces a rewrite at start. The
            // other two differ from their defaults, so keeping them can be checked.
            Files.writeString(CONFIG, "[opccu]\nbypassClaims = false\ndebugLogging = true\nparticles = \"yes\"\n");
            STARTUP = capture(() -> Main.start(gameDir));
            STARTED_CONFIG = Files.readString(CONFIG);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    interface Action {
        void run() throws Exception;
    }

    /** Writes the config file with the given lines, the rest left to their defaults, and reloads it. */
    static String config(String... values) throws Exception {
        // Each call replaces the whole file, so a key set by an earlier call returns to its
        // default.
        Files.writeString(CONFIG, "[opccu]\n" + String.join("\n", values) + "\n");
        return run("reload");
    }

    static String run(String... lines) throws Exception {
        return capture(() -> {
            for (String line : lines) {
                Main.run(line);
            }
        });
    }

    /**
     * System.out is restored even when the action throws, so a failing test does not swallow the
     * next test's output.
     */
    static String capture(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }
}
