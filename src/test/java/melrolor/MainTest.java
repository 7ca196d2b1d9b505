/*
 * Compiles small MJ programs written to a temporary directory and checks the exit code, the
 * assembly file and the error output. A valid program yields 0 and an assembly file named by
 * appending ".s" to the whole source path. A type error or a missing argument yields 1 and an
 * error message and leaves no assembly behind.
 */
package melrolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
    @TempDir
    Path dir;

    @Test
    void validProgramGivesItsAssembly() throws Exception {
        Path program = dir.resolve("Ok.java");
        Files.writeString(program, "import meggy.Meggy;\nclass Ok {\n"
                + "  public static void main(String[] a) { Meggy.delay(7); }\n}\n");
        assertEquals(0, Main.compile(new String[] { program.toString() }));
        // The assembly lands at Ok.java.s, and the delay call must appear in it as this symbol.
        assertTrue(Files.readString(Path.of(program + ".s")).contains("call _Z8delay_msj"));
    }

    @Test
    void errorIsReportedWithItsPositionAndNoAssembly() throws Exception {
        Path program = dir.resolve("Bad.java");
        Files.writeString(program, "import meggy.Meggy;\nclass Bad {\n"
                + "  public static void main(String[] a) { Meggy.delay(true); }\n}\n");
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        // Errors go to System.err, so it is swapped for a buffer here; the finally block restores
        // it so later tests print normally.
        System.setErr(new PrintStream(err, true));
        try {
            assertEquals(1, Main.compile(new String[] { program.toString() }));
            // Column 53 is where "true" starts in the third source line, so the error points at
            // the bad argument rather than at the call.
            assertTrue(err.toString().startsWith("[3,53] "), err.toString());
            assertFalse(Files.exists(Path.of(program + ".s")));
            // Clearing the buffer makes the usage check see only the second run's output.
            err.reset();
            assertEquals(1, Main.compile(new String[0]));
            assertTrue(err.toString().startsWith("usage:"), err.toString());
        } finally {
            System.setErr(stderr);
        }
    }

    @Test
    void fileNotNamedAfterItsMainClassFails() throws Exception {
        Path program = dir.resolve("Other.java");
        Files.writeString(program, "import meggy.Meggy;\nclass Ok {\n"
                + "  public static void main(String[] a) { Meggy.delay(7); }\n}\n");
        // The parser ends the JVM here, so the start runs in a process of its own.
        Process run = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), Main.class.getName(), program.toString())
                .redirectErrorStream(true).start();
        // The child's merged output is drained before waiting, so the child cannot stall on a full
        // pipe.
        run.getInputStream().readAllBytes();
        assertEquals(1, run.waitFor());
        assertFalse(Files.exists(Path.of(program + ".s")));
    }
}
