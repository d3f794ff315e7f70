// Stand-in for the NeoForge loader and a one-player game (host program): reads console lines and runs them.
package host;

import java.io.*;
import java.nio.charset.StandardCharsets;

public final class ConsoleHost {
    private ConsoleHost() {}

    /** Arguments name other mods to count as loaded (jei, pixelmon). */
    public static void main(String[] args) throws Exception {
        Host host = Host.boot(args);
        System.out.print(host.drainOutput());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // Unlike a running game, nothing ticks between lines.
        while ((line = in.readLine()) != null) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            System.out.print(host.run(line));
            System.out.flush();
        }
    }
}
