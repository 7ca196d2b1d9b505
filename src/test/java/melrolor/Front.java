package melrolor;

import ast.node.Program;
import java.io.StringReader;
import symtable.SymTable;
import welratra.Yylex;
import welratra.mj_ast;

/** Runs MJ source text through the lexer, the parser and the passes, in Main's order. */
final class Front {
    /** The main class every test program starts with (2 lines, so its classes start at line 3). */
    static final String MAIN = """
        import meggy.Meggy;
        class Prog { public static void main(String[] a) { } }
        """;

    private Front() {
    }

    /**
     * As in Main, a parse error comes out of parse() as an exception.
     */
    static Program parse(String src) throws Exception {
        mj_ast parser = new mj_ast(new Yylex(new StringReader(src)));
        parser.programName = "Prog.java"; // any other name makes the parser call System.exit
        return (Program) parser.parse().value;
    }

    /** BuildSymTable then CheckTypes; returns the table they filled. */
    static SymTable check(Program program) {
        // This is the same order as Main: the table comes from BuildSymTable after its whole walk,
        // and only then does CheckTypes read it.
        BuildSymTable build = new BuildSymTable();
        program.accept(build);
        SymTable symTable = build.getSymTable();
        program.accept(new CheckTypes(symTable));
        return symTable;
    }
}
