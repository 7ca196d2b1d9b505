/*
 * Runs the compiler passes over one source file in a fixed order. The generated lexer and parser
 * build a Program tree. BuildSymTable fills a SymTable, and that table is handed to each later
 * pass: CheckTypes, one of the two allocators chosen by the flag, and AVRgenCode. Any failure
 * prints one line on stderr and gives status 1.
 */
package melrolor;

import ast.node.Program;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;

import symtable.SymTable;

import welratra.Yylex;
import welratra.mj_ast;

/**
 * The compiler's start: java -jar mj.jar [--regalloc] path/Prog.java checks the program and
 * writes its AVR assembly to path/Prog.java.s.
 */
public class Main
{
    private static final String USAGE = "usage: java -jar mj.jar [--regalloc] Prog.java";

    public static void main(String[] args)
    {
        System.exit(compile(args));
    }

    /**
     * Compiles the file that args name and returns the exit status: 0, or 1 after an error,
     * whose message is printed on stderr.
     */
    public static int compile(String[] args)
    {
        // The flag counts only as the first of exactly two arguments, so args {"--regalloc"} gives
        // regAlloc false and asks for a file of that name, while {"a", "b"} prints the usage line.
        boolean regAlloc = args.length == 2 && args[0].equals("--regalloc");
        if (args.length != (regAlloc ? 2 : 1))
        {
            System.err.println(USAGE);
            return 1;
        }
        File file = new File(args[args.length - 1]);
        Program program;
        try (Reader reader = new FileReader(file))
        {
            mj_ast parser = new mj_ast(new Yylex(reader));
            parser.programName = file.getName();
            // Parse errors reach the generic catch below, which prints only their message.
            program = (Program) parser.parse().value;
        }
        catch (IOException e)
        {
            System.err.println(USAGE + ": cannot read " + file);
            return 1;
        }
        catch (Exception e)
        {
            System.err.println(e.getMessage());
            return 1;
        }
        try
        {
            BuildSymTable symTableBuilder = new BuildSymTable();
            program.accept(symTableBuilder);
            SymTable symTable = symTableBuilder.getSymTable();
            program.accept(new CheckTypes(symTable));
            program.accept(regAlloc ? new AVRregAlloc(symTable) : new AVRallocVars(symTable));
            // The assembly is built in memory first, so the .s file is only created once code
            // generation has ended without a RuntimeException.
            StringWriter assembly = new StringWriter();
            program.accept(new AVRgenCode(symTable, new PrintWriter(assembly)));
            // The suffix is appended to the whole path, so dir/Prog.java gives dir/Prog.java.s.
            try (FileWriter out = new FileWriter(file.getPath() + ".s"))
            {
                out.write(assembly.toString());
            }
        }
        catch (RuntimeException | IOException e)
        {
            // A pass failure and a write failure both end the compile here with status 1.
            System.err.println(e.getMessage());
            return 1;
        }
        return 0;
    }
}
