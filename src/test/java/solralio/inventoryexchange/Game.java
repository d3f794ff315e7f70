package solralio.inventoryexchange;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays console lines on a freshly booted game: the mod, ProjectE's replacement and the host are loaded in a class
 * loader of their own each time, as a new game would load them, so no state carries over between tests.
 */
final class Game {
    /**
     * The host and its methods live in another class loader, so they are reached only by
     * reflection.
     */
    private final Object host;
    private final Method run;

    private Game(String... otherMods) throws Exception {
        List<URL> urls = new ArrayList<>();
        // Surefire's test class path is preferred, with the JVM's own class path as the fallback.
        for (String path : System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")).split(File.pathSeparator)) {
            urls.add(new File(path).toURI().toURL());
        }
        // The platform loader is the parent, not the test's loader, so host and mod classes, with
        // their static state, are loaded anew for each game.
        ClassLoader loader = new URLClassLoader(urls.toArray(URL[]::new), ClassLoader.getPlatformClassLoader());
        Class<?> hostClass = loader.loadClass("host.Host");
        // The cast passes the array as the single varargs argument instead of spreading it.
        host = hostClass.getMethod("boot", String[].class).invoke(null, (Object) otherMods);
        run = hostClass.getMethod("run", String.class);
    }

    /** A new game with the given other mods loaded. */
    static Game with(String... otherMods) {
        try {
            return new Game(otherMods);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the lines on this game and returns what they printed. */
    String play(String... lines) {
        StringBuilder out = new StringBuilder();
        try {
            // Each line is echoed with "> " before what it printed, so one test can search a whole
            // session.
            for (String line : lines) out.append("> ").append(line).append('\n').append(run.invoke(host, line));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return out.toString();
    }

    /** Runs the lines on a new game. */
    static String session(String... lines) {
        return with().play(lines);
    }
}
