package melrolor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: links a compiled MJ program ({@code .s}) with the stand-in
 * runtime library {@code stubs/meggy.c} and runs it on simavr, returning what
 * the stand-in printed on UART0.
 */
public final class Simulator {
    /** Wall-clock limit of one simavr run; programs end in an endless loop. */
    private static final long TIME_LIMIT_MS = 1000;

    /**
     * Only static helpers; never instantiated.
     */
    private Simulator() {
    }

    /** @return true when {@code avr-gcc} and {@code simavr} are on the PATH */
    static boolean available() {
        return onPath("avr-gcc") && onPath("simavr");
    }

    private static boolean onPath(String name) {
        // A missing PATH yields "", and empty entries are skipped so no bare file name is tested
        // against the working directory.
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            if (!dir.isEmpty() && Files.isExecutable(Path.of(dir, name))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Links and runs a program on simavr.
     *
     * @param sFile   the AVR assembly file of the program
     * @param buttons mask of the buttons held (B 1, A 2, Up 4, Down 8, Left 16, Right 32)
     * @return the lines printed by the stand-in, joined with "\n"
     * @throws IllegalStateException when linking fails
     */
    static String run(Path sFile, int buttons) throws IOException, InterruptedException {
        Path dir = Files.createTempDirectory("mjsim");
        Path elf = dir.resolve("prog.elf");
        Path err = dir.resolve("stderr.txt");
        try {
            Process link = new ProcessBuilder("avr-gcc", "-mmcu=atmega328p", "-Os",
                    "-DF_CPU=16000000UL", "-DBUTTONS=" + buttons, "-o", elf.toString(),
                    sFile.toAbsolutePath().toString(), Path.of("stubs", "meggy.c").toAbsolutePath().toString())
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(err.toFile()).start();
            // A failed link is reported with avr-gcc's own stderr.
            if (link.waitFor() != 0) {
                throw new IllegalStateException("linking " + sFile + " failed:\n" + Files.readString(err));
            }
            // Redirecting to the same file truncates it, so only simavr's output is parsed below.
            Process sim = new ProcessBuilder("simavr", "-m", "atmega328p", "-f", "16000000", elf.toString())
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(err.toFile()).start();
            // Running out of time is the normal end; the forced stop is waited on so the process
            // has ended before its output file is read.
            if (!sim.waitFor(TIME_LIMIT_MS, TimeUnit.MILLISECONDS)) {
                sim.destroyForcibly().waitFor();
            }
            // simavr writes each UART line to stderr as ESC[32m text '.' \n ESC[0m, the '.'
            // standing for the '\n' sent; other stderr lines (no ESC[32m) are simavr's own.
            List<String> lines = new ArrayList<>();
            // ISO-8859-1 maps every byte to a char, so stray bytes from simavr never fail
            // decoding.
            for (String line : Files.readString(err, StandardCharsets.ISO_8859_1).split("\n")) {
                line = line.replace("\u001b[0m", "");
                if (line.startsWith("\u001b[32m") && line.endsWith(".")) {
                    // Drops the 5-char ESC[32m prefix and the trailing '.'.
                    lines.add(line.substring(5, line.length() - 1));
                }
            }
            return String.join("\n", lines);
        } finally {
            // Files are removed before the directory, which must be empty to be deleted.
            Files.deleteIfExists(elf);
            Files.deleteIfExists(err);
            Files.deleteIfExists(dir);
        }
    }
}
