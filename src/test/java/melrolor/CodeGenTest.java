package melrolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * End to end: each program of src/test/resources/mj is compiled with and without --regalloc,
 * linked with the stand-in (Button B and Up held) and run on simavr; the whole output must equal
 * the .out file beside it. Arith: sign extension, *, (byte), unary -, < and ==. Flow: &&, if,
 * while, !, buttons, getPixel, tone, aux. Objects: arrays, fields, five arguments, a field and
 * a local more than 63 bytes from Z and Y. Regs: more locals and temps than registers, four
 * formals, calls with four arguments, recursion.
 */
class CodeGenTest {
    private static final Path MJ = Path.of("src", "test", "resources", "mj");

    @TempDir
    Path dir;

    static Stream<Arguments> programs() {
        return Stream.of("Arith", "Flow", "Objects", "Regs")
                .flatMap(name -> Stream.of(Arguments.of(name, false), Arguments.of(name, true)));
    }

    @ParameterizedTest(name = "{0} regalloc={1}")
    @MethodSource("programs")
    void programPrintsWhatItsSourceSays(String name, boolean regAlloc) throws Exception {
        // Without simavr the test is skipped, not failed.
        assumeTrue(Simulator.available());
        // The source is copied into the temp dir so the .s that compile writes beside it lands
        // there, not among the resources.
        Path program = Files.copy(MJ.resolve(name + ".java"), dir.resolve(name + ".java"));
        String[] args = regAlloc ? new String[] { "--regalloc", program.toString() }
                : new String[] { program.toString() };
        // compile returns 0 only after the .s file is written.
        assertEquals(0, Main.compile(args));
        // Only the expected text is stripped of trailing whitespace, so the simulator's output
        // must end without any.
        assertEquals(Files.readString(MJ.resolve(name + ".out")).stripTrailing(),
                Simulator.run(Path.of(program + ".s"), 5));
    }
}
