/*
 * Builds the abstract syntax tree while the LR parser runs. For each reduction the parser passes a
 * production number, and the matching case reads the values of that production's right-hand
 * symbols at fixed offsets below the stack top. It builds an ast.node object or list from them and
 * returns it in a new Symbol spanning the production's first to last symbol. Nodes are thus built
 * bottom-up from values that earlier reductions left on the stack, and lists start empty in the
 * empty-production cases and grow in place. A mid-rule action may end the JVM on a file-name
 * mismatch, and the start production ends the parse.
 */
package welratra;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds the semantic action code for the mj_ast parser. It keeps no state besides the parser
 * reference, so each call's result depends only on the stack contents passed in and on that
 * parser's symbol factory and programName.
 */
class CUP$mj_ast$actions {
  /**
   * Read in two ways only: getSymbolFactory() wraps every action result in a Symbol, and
   * programName supplies the input file name that the mid-rule action compares against the main
   * class name.
   */
  private final mj_ast parser;

  /**
   * Binds the actions to one parser without reading anything from it. The symbol factory and
   * programName are fetched at each reduction, so they only need to be set before parsing reaches
   * the first reduction that uses them.
   */
  CUP$mj_ast$actions(mj_ast parser) {
    this.parser = parser;
  }

/** Runs the action code of the production with the given number. */
public final java_cup.runtime.Symbol CUP$mj_ast$do_action(
  int                        CUP_mj_astactions_actionNumber,
  java_cup.runtime.lr_parser CUP_mj_astactions_parser,
  java.util.Stack            CUP_mj_astactions_stack,
  int                        CUP_mj_astactions_top)
  throws java.lang.Exception
  {
    /* Symbol object for return from actions */
    java_cup.runtime.Symbol CUP_mj_astactions_result;
    int CUP_mj_astactionsleft;
    int CUP_mj_astactionsright;
    int CUP_mj_astactions1left;
    int CUP_mj_astactions1right;
    int CUP_mj_astactions2left;
    int CUP_mj_astactions2right;
    int CUP_mj_astactions3left;
    int CUP_mj_astactions3right;
    int CUP_mj_astactions4left;
    int CUP_mj_astactions4right;

        // Each case number is a production index from the parse tables. The top symbol, peek(), is
        // the rightmost right-hand symbol, and elementAt(top - k) lies k places to its left, so a
        // production of n symbols begins at top - (n - 1). Case 1, for example, spans top - 4
        // through peek, which is five symbols. The cases only read the stack with elementAt and
        // peek; none of them pops it.
        switch (CUP_mj_astactions_actionNumber) {
            case 0: // $START ::= program EOF
            {
                ast.node.Program RESULT = null;
                int programleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int programright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                // The program value lies one below the top, where EOF sits, and is passed through
                // unchanged as the value of the whole parse.
                ast.node.Program program = (ast.node.Program) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                RESULT = program;
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("$START", 0, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                // stop the parser
                CUP_mj_astactions_parser.done_parsing();
                // The result is still returned after done_parsing(), because that call only marks
                // the parse as finished, and the parser takes its final value from this Symbol.
                return CUP_mj_astactions_result;
            }
            // Program production of five symbols, top - 4 through peek: the name token first, the
            // main class one below the top, and the class declaration list on top. The symbols at
            // top - 3 and top - 2 are not read.
            case 1:
            {
                ast.node.Program RESULT = null;
                int nameleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int nameright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                SymbolValue name = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int mainleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int mainright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.MainClass main = (ast.node.MainClass) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int ldleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int ldright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                List<ast.node.IClassDecl> ld = (List<ast.node.IClassDecl>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // The Program node takes its line and column from the name token's SymbolValue
                // rather than from the Symbol span. The class list passed in is the same
                // LinkedList object that the class_decl_list cases grew, handed as is to the
                // constructor.
                RESULT = new ast.node.Program(name.line, name.pos, main, ld);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("program", 0, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 2: // NT$0 ::= 
            {
                Object RESULT = null;
                // NT$0 is an empty mid-rule symbol, so it owns no stack entries. The values fn at
                // top - 11 and cn at top - 1 belong to the enclosing main-class production, which
                // the parser is still in the middle of. The fn token supplies the name used both
                // for the printed output name and for the file-name check below.
                int fnleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 11)).left;
                int fnright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 11)).right;
                SymbolValue fn = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 11)).value;
                int cnleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int cnright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                SymbolValue cn = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;

                // Printed before the check, so it appears even when the check then fails. For an
                // fn lexeme of Blink the line reads Output filename: Blink.java.s.
                System.out.println("Output filename: " + fn.lexeme + ".java.s");

                // the input file must be named after the main class
                String mainClassFilename = fn.lexeme + ".java";
                // The comparison is exact and case-sensitive. With an fn lexeme of Blink, a
                // programName of Blink.java passes, while blink.java or a name with a directory
                // prefix such as src/Blink.java takes the exit branch.
                if (!mainClassFilename.equals(parser.programName)) {
                    System.out.println("Output file name: " + parser.programName + " not equal main class name " + mainClassFilename);
                    // exit(1) ends the whole JVM with a failure status, since no AST was produced.
                    System.exit(1);
                }
                // RESULT is left null, so NT$0 carries no value up, and both span ends are the
                // current top symbol, as for any empty production. Because this action is reduced
                // at this point of the main-class production, the check runs before the remaining
                // symbols of the main class are parsed.
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("NT$0", 17, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // main_class production sixteen symbols wide: its span runs from top - 15 to peek,
            // while values are read only from top - 14, top - 4, top - 2 and top - 1.
            case 3:
            {
                ast.node.MainClass RESULT = null;

                // The offsets line up with case 2. Its fn at top - 11, plus the NT$0 symbol and
                // the two symbols after it, lands at top - 14, the name read here. That makes top
                // - 2 the NT$0 symbol, whose value case 2 leaves null; RESULT below is built
                // afresh rather than taken from it.
                ast.node.MainClass main_class = (ast.node.MainClass) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;

                int nameleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 14)).left;
                int nameright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 14)).right;
                SymbolValue name = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 14)).value;
                int mainleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int mainright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                SymbolValue main = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int bsleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int bsright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.BlockStatement bs = (ast.node.BlockStatement) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                // The node is positioned at the class-name token. It stores two lexemes, the class
                // name and the token read at top - 4, plus the BlockStatement built by the
                // block_statement case for the body.
                RESULT = new ast.node.MainClass(name.line, name.pos, name.lexeme, main.lexeme, bs);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("main_class", 10, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 15)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 4: // class_decl_list ::= class_decl_list class_decl
            {
                List<ast.node.IClassDecl> RESULT = null;
                int cdlleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int cdlright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                List<ast.node.IClassDecl> cdl = (List<ast.node.IClassDecl>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int cdleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int cdright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IClassDecl cd = (ast.node.IClassDecl) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // Appends to the list object the empty case created and passes that same object
                // on, so declarations keep source order. For classes A, B and C the list goes from
                // [] to [A], then [A, B], then [A, B, C]. The value is added as it arrives, with
                // no null check.
                cdl.add(cd);RESULT = cdl;
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("class_decl_list", 8, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 5: // class_decl_list ::= 
            {
                List<ast.node.IClassDecl> RESULT = null;
                // Every class_decl_list begins with this reduction, so a program with only its
                // main class hands Program an empty list rather than null.
                RESULT = new LinkedList<ast.node.IClassDecl>();
                // Both span ends are the current top symbol, since an empty production covers no
                // input; the other empty-list cases below use the same pattern.
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("class_decl_list", 8, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // class_decl of six symbols, top - 5 through peek. The name sits at top - 4, the
            // fields at top - 2 and the methods at top - 1; the first symbol, top - 3 and the top
            // symbol are not read.
            case 6:
            {
                ast.node.IClassDecl RESULT = null;
                int cnleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int cnright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                SymbolValue cn = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int vdlleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int vdlright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                List<ast.node.VarDecl> vdl = (List<ast.node.VarDecl>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int mdlleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int mdlright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                List<ast.node.MethodDecl> mdl = (List<ast.node.MethodDecl>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                // Builds a TopClassDecl positioned at the class-name token and returns it as the
                // IClassDecl that the class list holds. The field and method lists each come from
                // their own empty-case reduction, so no two classes share a list object.
                RESULT = new ast.node.TopClassDecl(cn.line, cn.pos, cn.lexeme, vdl, mdl);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("class_decl", 9, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 7: // method_decl_list ::= method_decl_list method_decl
            {
                List<ast.node.MethodDecl> RESULT = null;
                int mdlleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int mdlright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                List<ast.node.MethodDecl> mdl = (List<ast.node.MethodDecl>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int mdleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int mdright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.MethodDecl md = (ast.node.MethodDecl) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // A null method_decl value is skipped rather than stored, so this rule never adds
                // null. Otherwise it appends in place like the class list, keeping methods in
                // source order.
                if (md != null) mdl.add(md);RESULT = mdl;
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("method_decl_list", 11, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 8: // method_decl_list ::= 
            {
                List<ast.node.MethodDecl> RESULT = null;
                // This empty case is reduced afresh at the start of every method list, so each
                // class gets its own LinkedList. Replacing it with one shared instance would let
                // later appends leak between classes.
                RESULT = new LinkedList<ast.node.MethodDecl>();
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("method_decl_list", 11, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // method_decl with a returned expression, thirteen symbols wide. Only six are read:
            // the type at top - 11, the name at top - 10, the formals at top - 8, the locals at
            // top - 5, the statements at top - 4 and the expression at top - 2. The first symbol
            // and the others are not read.
            case 9:
            {
                ast.node.MethodDecl RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 11)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 11)).right;
                ast.node.IType t = (ast.node.IType) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 11)).value;
                int nleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 10)).left;
                int nright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 10)).right;
                SymbolValue n = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 10)).value;
                int flleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 8)).left;
                int flright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 8)).right;
                List<ast.node.Formal> fl = (List<ast.node.Formal>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 8)).value;
                int vdlleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).left;
                int vdlright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).right;
                List<ast.node.VarDecl> vdl = (List<ast.node.VarDecl>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).value;
                int slleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int slright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                List<ast.node.IStatement> sl = (List<ast.node.IStatement>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                // The method node is positioned at the name token n, not at the type t that
                // precedes it, and takes the name as its lexeme. The eight-argument constructor
                // receives the returned expression last.
                RESULT = new ast.node.MethodDecl(n.line, n.pos, t, n.lexeme, fl, vdl, sl, e);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("method_decl", 12, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 12)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // method_decl without a returned expression, ten symbols wide. The parts it reads
            // match case 9's minus the expression, each three places nearer the top: the name is
            // at top - 7 here against top - 10 there, and the statements at top - 1 against top -
            // 4.
            case 10:
            {
                ast.node.MethodDecl RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 8)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 8)).right;
                ast.node.IType t = (ast.node.IType) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 8)).value;
                int nleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 7)).left;
                int nright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 7)).right;
                SymbolValue n = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 7)).value;
                int flleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).left;
                int flright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).right;
                List<ast.node.Formal> fl = (List<ast.node.Formal>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).value;
                int vdlleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int vdlright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                List<ast.node.VarDecl> vdl = (List<ast.node.VarDecl>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int slleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int slright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                List<ast.node.IStatement> sl = (List<ast.node.IStatement>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                // Uses the seven-argument MethodDecl constructor, which takes no expression; which
                // of the two forms a method gets is fixed by the production the parser chose.
                RESULT = new ast.node.MethodDecl(n.line, n.pos, t, n.lexeme, fl, vdl, sl);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("method_decl", 12, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 9)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 11: // formal_list ::= formal_decl_list
            {
                List<ast.node.Formal> RESULT = null;
                int fdlleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int fdlright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                List<ast.node.Formal> fdl = (List<ast.node.Formal>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // Passes the formal_decl_list object up as is, so the list built by the formal
                // cases becomes the method's parameter list unchanged.
                RESULT = fdl;
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("formal_list", 13, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 12: // formal_list ::= 
            {
                List<ast.node.Formal> RESULT = null;
                // A method with no parameters gets a fresh empty list here, so MethodDecl receives
                // a list object whether or not parameters were written.
                RESULT = new LinkedList<ast.node.Formal>();
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("formal_list", 13, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Extends a parameter list that already holds at least one formal. It has four
            // symbols: the list at top - 3, an unread symbol at top - 2, the type at top - 1 and
            // the name on top.
            case 13:
            {
                List<ast.node.Formal> RESULT = null;
                int fdlleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).left;
                int fdlright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).right;
                List<ast.node.Formal> fdl = (List<ast.node.Formal>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.IType t = (ast.node.IType) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int nleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int nright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue n = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // Appends in place, so parameters keep their written order. For parameters int a,
                // bool b, case 14 makes [a] and this case then gives [a, b]. Repeated names are
                // not checked here; each one gets its own Formal.
                fdl.add(new ast.node.Formal(n.line, n.pos, t, n.lexeme));RESULT = fdl;
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("formal_decl_list", 14, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Starts every non-empty parameter list with its first formal, built from two symbols:
            // the type at top - 1 and the name on top.
            case 14:
            {
                List<ast.node.Formal> RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.IType t = (ast.node.IType) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int nleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int nright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue n = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // A new list per method, holding the one Formal positioned at the name token; case
                // 13 later appends to this same object.
                RESULT = new LinkedList<ast.node.Formal>(); RESULT.add(new ast.node.Formal(n.line, n.pos, t, n.lexeme));
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("formal_decl_list", 14, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 15: // statement_list ::= statement statement_list
            {
                List<ast.node.IStatement> RESULT = null;
                int sleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int sright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.IStatement s = (ast.node.IStatement) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int sslleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int sslright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                List<ast.node.IStatement> ssl = (List<ast.node.IStatement>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // statement_list is right-recursive, so the innermost list is reduced first and
                // each outer reduction puts its statement at the front. For s1 s2 s3, case 16
                // gives [], then this case gives [s3], [s2, s3] and [s1, s2, s3]. A null statement
                // is skipped. Insertion at index 0 costs constant time on the LinkedList from case
                // 16.
                if (s != null) ssl.add(0, s);RESULT = ssl;
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement_list", 4, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 16: // statement_list ::= 
            {
                List<ast.node.IStatement> RESULT = null;
                // Reduced once at the end of a statement sequence, not at its start, since the
                // list is right-recursive. Every statement of the sequence stays on the parser
                // stack until this point, and case 15 then fills the list from the back.
                RESULT = new LinkedList<ast.node.IStatement>();
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement_list", 4, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // var_decl of three symbols: the type at top - 2, the name at top - 1 and an unread
            // symbol on top.
            case 17:
            {
                ast.node.VarDecl RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IType t = (ast.node.IType) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int nleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int nright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                SymbolValue n = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                // The VarDecl is positioned at the name token rather than the type, and stores the
                // type node and the name's lexeme.
                RESULT = new ast.node.VarDecl(n.line, n.pos, t, n.lexeme);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("var_decl", 5, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 18: // var_decl_list ::= var_decl_list var_decl
            {
                List<ast.node.VarDecl> RESULT = null;
                int vlleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int vlright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                List<ast.node.VarDecl> vl = (List<ast.node.VarDecl>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int vleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int vright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.VarDecl v = (ast.node.VarDecl) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // Appends in place to the list from case 19, so declarations keep source order as
                // with the class list. No null check or duplicate-name check is made.
                vl.add(v);RESULT = vl;
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("var_decl_list", 6, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 19: // var_decl_list ::= 
            {
                List<ast.node.VarDecl> RESULT = null;
                // The same empty case starts the field list of each class and the local list of
                // each method, giving each of them a separate LinkedList.
                RESULT = new LinkedList<ast.node.VarDecl>();
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("var_decl_list", 6, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Array type of three symbols, top - 2 through peek. Only the first token is read, and
            // only for its line and column.
            case 20:
            {
                ast.node.IType RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                // ColorArrayType takes no lexeme, so the element type is fixed by which production
                // the parser reduced, not by any text carried in the token.
                RESULT = new ast.node.ColorArrayType(t.line, t.pos);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("type", 7, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 21:
            {
                ast.node.IType RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                // Same three-symbol shape as case 20; the production number alone selects
                // IntArrayType over ColorArrayType.
                RESULT = new ast.node.IntArrayType(t.line, t.pos);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("type", 7, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Cases 22 to 28 each turn one token into a type node. The lexeme is dropped and only
            // the line and column are kept, so these seven cases differ only in the node class
            // they build.
            case 22:
            {
                ast.node.IType RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                RESULT = new ast.node.BoolType(t.line, t.pos);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("type", 7, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 23:
            {
                ast.node.IType RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // ByteType is built from its token alone. The ByteCast expression case builds its
                // own node and does not create or use a type node like this one.
                RESULT = new ast.node.ByteType(t.line, t.pos);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("type", 7, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 24:
            {
                ast.node.IType RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // The IntType built here and the IntType built inside the new-array case are
                // separate objects, each carrying its own token's position.
                RESULT = new ast.node.IntType(t.line, t.pos);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("type", 7, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 25:
            {
                ast.node.IType RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // VoidType is an IType like the other type nodes, so nothing in these actions
                // keeps it apart from them once it leaves this case.
                RESULT = new ast.node.VoidType(t.line, t.pos);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("type", 7, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 26:
            {
                ast.node.IType RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                RESULT = new ast.node.ColorType(t.line, t.pos);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("type", 7, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 27:
            {
                ast.node.IType RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                RESULT = new ast.node.ButtonType(t.line, t.pos);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("type", 7, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 28:
            {
                ast.node.IType RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                RESULT = new ast.node.ToneType(t.line, t.pos);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("type", 7, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 29:
            {
                ast.node.IType RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // The only type case that keeps the lexeme: a class name becomes a ClassType
                // carrying that text. These actions make no check that a class of that name
                // exists.
                RESULT = new ast.node.ClassType(t.line, t.pos, t.lexeme);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("type", 7, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Block of three symbols: the opening token at top - 2, the statement list at top - 1
            // and an unread symbol on top.
            case 30:
            {
                ast.node.BlockStatement RESULT = null;
                int lbleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int lbright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                SymbolValue lb = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int slleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int slright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                List<ast.node.IStatement> sl = (List<ast.node.IStatement>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                // The block node is positioned at the opening token and wraps the list from the
                // statement_list cases. That list may be empty, but it is a list object.
                RESULT = new ast.node.BlockStatement(lb.line, lb.pos, sl);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("block_statement", 3, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 31: // statement ::= block_statement
            {
                ast.node.IStatement RESULT = null;
                int bsleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int bsright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.BlockStatement bs = (ast.node.BlockStatement) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // Hands the BlockStatement up as a statement with no wrapper, so a nested block
                // appears in its parent's statement list as that same object.
                RESULT = bs;
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement", 2, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // MeggySetPixel statement of nine symbols, top - 8 through peek. The three argument
            // expressions sit at top - 6, top - 4 and top - 2, with unread symbols between and
            // after them.
            case 32:
            {
                ast.node.IStatement RESULT = null;
                int writeLedsleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 8)).left;
                int writeLedsright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 8)).right;
                SymbolValue writeLeds = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 8)).value;
                int dleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).left;
                int dright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).right;
                ast.node.IExp d = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                ast.node.IExp t = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int colorleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int colorright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp color = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                // The node is positioned at the first token, and the arguments are passed in
                // written order, from the expression at top - 6 first to the color expression at
                // top - 2 last.
                RESULT = new ast.node.MeggySetPixel(writeLeds.line, writeLeds.pos, d, t, color);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement", 2, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 8)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // One-argument statement of five symbols: the first token at top - 4 gives the
            // position, and the expression at top - 2 is the only other value read.
            case 33:
            {
                ast.node.IStatement RESULT = null;
                int writeLedsleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int writeLedsright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                SymbolValue writeLeds = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                // The expression is stored as a node and not evaluated, so a constant and a
                // computed argument look the same to these actions.
                RESULT = new ast.node.MeggySetAuxLEDs(writeLeds.line, writeLeds.pos, e);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement", 2, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // MeggyToneStart statement of seven symbols: the position comes from the first token
            // at top - 6, and the argument expressions sit at top - 4 and top - 2.
            case 34:
            {
                ast.node.IStatement RESULT = null;
                int toneStartTokleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).left;
                int toneStartTokright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).right;
                SymbolValue toneStartTok = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).value;
                int dleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int dright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                ast.node.IExp d = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp t = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                // The two expressions are passed in written order, d then t, after the first
                // token's line and column.
                RESULT = new ast.node.MeggyToneStart(toneStartTok.line, toneStartTok.pos, d, t);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement", 2, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // MeggyDelay statement with the same five-symbol shape as case 33: the first token at
            // top - 4 and the one expression at top - 2.
            case 35:
            {
                ast.node.IStatement RESULT = null;
                int delayTokleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int delayTokright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                SymbolValue delayTok = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                RESULT = new ast.node.MeggyDelay(delayTok.line, delayTok.pos, e);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement", 2, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Call used as a statement, seven symbols wide: the receiver expression at top - 6,
            // the token after it at top - 5, the method name at top - 4 and the argument list at
            // top - 2. It has one trailing symbol more than the call expression in case 51.
            case 36:
            {
                ast.node.IStatement RESULT = null;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).value;
                int dleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).left;
                int dright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).right;
                SymbolValue d = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).value;
                int nleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int nright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                SymbolValue n = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int elleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int elright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                List<ast.node.IExp> el = (List<ast.node.IExp>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                // The node is positioned at the token between receiver and name, not at the
                // receiver, whose own position can lie on an earlier line. Only the name's lexeme
                // is kept, and the argument list is passed as received.
                RESULT = new ast.node.CallStatement(d.line, d.pos, e, n.lexeme, el);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement", 2, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // if with an else branch, seven symbols wide: the if token at top - 6, the condition
            // at top - 4, the then-branch at top - 2 and the else-branch on top.
            case 37:
            {
                ast.node.IStatement RESULT = null;
                int ifleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).left;
                int ifright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).right;
                SymbolValue ifTok = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).value;
                int econdleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int econdright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                ast.node.IExp econd = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int ethenleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int ethenright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IStatement ethen = (ast.node.IStatement) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int eelseleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int eelseright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IStatement eelse = (ast.node.IStatement) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // Each branch is whatever statement node its own reduction produced, a
                // BlockStatement or a single statement; the node is positioned at the if token.
                RESULT = new ast.node.IfStatement(ifTok.line, ifTok.pos, econd, ethen, eelse);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement", 2, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // if without an else, five symbols wide: the if token at top - 4, the condition at top
            // - 2 and the then-branch on top.
            case 38:
            {
                ast.node.IStatement RESULT = null;
                int ifleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int ifright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                SymbolValue ifTok = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int econdleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int econdright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp econd = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int ethenleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int ethenright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IStatement ethen = (ast.node.IStatement) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // Passes null as the else branch, so code that walks an IfStatement must allow a
                // null else. This is the only case here that passes a literal null to a node
                // constructor.
                RESULT = new ast.node.IfStatement(ifTok.line, ifTok.pos, econd, ethen, null);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement", 2, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // while loop of five symbols: the while token at top - 4, the condition at top - 2 and
            // the body on top; the node takes the while token's position.
            case 39:
            {
                ast.node.IStatement RESULT = null;
                int whileTokleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int whileTokright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                SymbolValue whileTok = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int econdleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int econdright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp econd = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int ebodyleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int ebodyright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IStatement ebody = (ast.node.IStatement) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                RESULT = new ast.node.WhileStatement(whileTok.line, whileTok.pos, econd, ebody);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement", 2, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Assignment of four symbols: the variable name at top - 3, the token after it at top
            // - 2, the value expression at top - 1 and an unread symbol on top.
            case 40:
            {
                ast.node.IStatement RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).value;
                int tleft1 = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int tright1 = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                SymbolValue t1 = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int expleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int expright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.IExp exp = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                // The node is positioned at the token after the name (t1), not at the name itself,
                // while the name's lexeme from t is what gets stored. For a name at column 5
                // followed by that token at column 7, the node reports column 7.
                RESULT = new ast.node.AssignStatement(t1.line, t1.pos, t.lexeme, exp);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement", 2, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Array element assignment of seven symbols: the array name at top - 6, the index
            // expression at top - 4, the token at top - 2, the value expression at top - 1 and an
            // unread symbol on top.
            case 41:
            {
                ast.node.IStatement RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)).value;
                int e1left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int e1right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                ast.node.IExp e1 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int tleft1 = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int tright1 = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                SymbolValue t1 = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int e2left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int e2right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.IExp e2 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                // The array name is wrapped in an IdLiteral with the name's own position. The
                // statement itself is positioned at t1, the token just before the value
                // expression, and the index and value keep their own nodes.
                RESULT = new ast.node.ArrayAssignStatement(t1.line, t1.pos, new ast.node.IdLiteral(t.line, t.pos, t.lexeme), e1, e2);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("statement", 2, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 6)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Binary expression of three symbols: the left operand at top - 2, the operator token
            // at top - 1 and the right operand on top. Cases 42 to 47 share this shape and differ
            // only in the node class.
            case 42:
            {
                ast.node.IExp RESULT = null;
                int e1left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int e1right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp e1 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int e2left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int e2right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IExp e2 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // The node is positioned at the operator token, not at the left operand. How three
                // operands joined by two operators nest is decided by the parse tables before this
                // action runs; here only the two operands handed over are wrapped.
                RESULT = new ast.node.AndExp(t.line, t.pos, e1, e2);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 43:
            {
                ast.node.IExp RESULT = null;
                int e1left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int e1right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp e1 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int e2left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int e2right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IExp e2 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // EqualExp stores both operands with no type check, so these actions accept a
                // comparison between values of any two kinds.
                RESULT = new ast.node.EqualExp(t.line, t.pos, e1, e2);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 44:
            {
                ast.node.IExp RESULT = null;
                int e1left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int e1right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp e1 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int e2left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int e2right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IExp e2 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                RESULT = new ast.node.LtExp(t.line, t.pos, e1, e2);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 45:
            {
                ast.node.IExp RESULT = null;
                int e1left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int e1right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp e1 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int e2left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int e2right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IExp e2 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // PlusExp stores only the operand nodes; no constant folding or overflow check
                // happens at this stage.
                RESULT = new ast.node.PlusExp(t.line, t.pos, e1, e2);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 46:
            {
                ast.node.IExp RESULT = null;
                int e1left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int e1right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp e1 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int e2left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int e2right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IExp e2 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // MinusExp keeps e1 as the left operand and e2 as the right, matching their stack
                // order, which matters since subtraction is not commutative.
                RESULT = new ast.node.MinusExp(t.line, t.pos, e1, e2);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 47:
            {
                ast.node.IExp RESULT = null;
                int e1left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int e1right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp e1 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int e2left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int e2right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IExp e2 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // By the time this runs both operands are complete subtrees, so MulExp, like the
                // other binary cases, makes no precedence decision itself.
                RESULT = new ast.node.MulExp(t.line, t.pos, e1, e2);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Unary prefix of two symbols: the operator token at top - 1 and its operand on top;
            // the node is positioned at the operator token.
            case 48:
            {
                ast.node.IExp RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // NegExp wraps the operand as is, so a negated literal stays a NegExp around an
                // IntLiteral rather than becoming a negative literal.
                RESULT = new ast.node.NegExp(t.line, t.pos, e);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Array indexing of four symbols: the array expression at top - 3, the token after it
            // at top - 2, the index expression at top - 1 and an unread symbol on top.
            case 49:
            {
                ast.node.IExp RESULT = null;
                int e1left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).left;
                int e1right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).right;
                ast.node.IExp e1 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int e2left = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int e2right = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.IExp e2 = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                // Positioned at the token at top - 2, not at the array expression; the array and
                // index nodes keep their own positions.
                RESULT = new ast.node.ArrayExp(t.line, t.pos, e1, e2);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Length query of three symbols: the array expression at top - 2, the token after it
            // at top - 1 and an unread symbol on top. The node takes its position from the token
            // at top - 1.
            case 50:
            {
                ast.node.IExp RESULT = null;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                RESULT = new ast.node.LengthExp(t.line, t.pos, e);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Call expression of six symbols: the receiver at top - 5, the token after it at top -
            // 4, the method name at top - 3, the arguments at top - 1 and an unread symbol on top.
            // Case 36 reads the same parts one place further down.
            case 51:
            {
                ast.node.IExp RESULT = null;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).value;
                int dleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int dright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                SymbolValue d = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int nleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).left;
                int nright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).right;
                SymbolValue n = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).value;
                int elleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int elright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                List<ast.node.IExp> el = (List<ast.node.IExp>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                // Built like CallStatement: positioned at the token between receiver and name and
                // keeping only the name's lexeme, so both call forms report the same column for
                // the same source text.
                RESULT = new ast.node.CallExp(d.line, d.pos, e, n.lexeme, el);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // MeggyGetPixel expression of six symbols: the position comes from the first token at
            // top - 5, the arguments sit at top - 3 and top - 1, and an unread symbol lies on top.
            case 52:
            {
                ast.node.IExp RESULT = null;
                int readLedsleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).left;
                int readLedsright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).right;
                SymbolValue readLeds = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)).value;
                int dleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).left;
                int dright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).right;
                ast.node.IExp d = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.IExp t = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                RESULT = new ast.node.MeggyGetPixel(readLeds.line, readLeds.pos, d, t);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 5)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // MeggyCheckButton expression of four symbols: the first token at top - 3 gives the
            // position and its one argument sits at top - 1.
            case 53:
            {
                ast.node.IExp RESULT = null;
                int readButtonsleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).left;
                int readButtonsright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).right;
                SymbolValue readButtons = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).value;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                RESULT = new ast.node.MeggyCheckButton(readButtons.line, readButtons.pos, e);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Cast of four symbols: the first token at top - 3 for the position, two unread
            // symbols, and the operand expression on top. Only the ByteCast node records the cast;
            // no ByteType node is built for it.
            case 54:
            {
                ast.node.IExp RESULT = null;
                int castTokleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).left;
                int castTokright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).right;
                SymbolValue castTok = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).value;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                RESULT = new ast.node.ByteCast(castTok.line, castTok.pos, e);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Cases 55 to 62 each turn one token into a leaf node positioned at that token.
            // Literals pass both the lexeme and the value already stored in the token's
            // SymbolValue; no conversion or range check happens here.
            case 55:
            {
                ast.node.IExp RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                RESULT = new ast.node.IntLiteral(t.line, t.pos, t.lexeme, t.value);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 56:
            {
                ast.node.IExp RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // ColorLiteral gets the lexeme and the value the token carries; the value is not
                // mapped or checked against any set of colors in these actions.
                RESULT = new ast.node.ColorLiteral(t.line, t.pos, t.lexeme, t.value);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 57:
            {
                ast.node.IExp RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                RESULT = new ast.node.ButtonLiteral(t.line, t.pos, t.lexeme, t.value);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 58:
            {
                ast.node.IExp RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                RESULT = new ast.node.ToneLiteral(t.line, t.pos, t.lexeme, t.value);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 59:
            {
                ast.node.IExp RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // TrueLiteral and FalseLiteral are separate node classes, so the boolean meaning
                // is fixed by which production ran, while the token's lexeme and value are still
                // passed in.
                RESULT = new ast.node.TrueLiteral(t.line, t.pos, t.lexeme, t.value);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 60:
            {
                ast.node.IExp RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                RESULT = new ast.node.FalseLiteral(t.line, t.pos, t.lexeme, t.value);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 61:
            {
                ast.node.IExp RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // IdLiteral is the one leaf built without the token's value; only the name text
                // and the position are kept.
                RESULT = new ast.node.IdLiteral(t.line, t.pos, t.lexeme);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 62:
            {
                ast.node.IExp RESULT = null;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // ThisLiteral is built the same way as the constant literals, with both lexeme and
                // value passed in.
                RESULT = new ast.node.ThisLiteral(t.line, t.pos, t.lexeme, t.value);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // New array of five symbols: the first token at top - 4, the element type token at top
            // - 3, the size expression at top - 1 and an unread symbol on top. Despite its name,
            // el holds one expression, not a list.
            case 63:
            {
                ast.node.IExp RESULT = null;
                int nLeft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int nRight = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                SymbolValue n = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).value;
                int elleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int elright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.IExp el = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                // The element type node is made here from the type token's own position, so this
                // ColorType is a separate object from any node of the type cases. The array node
                // is positioned at the first token.
                RESULT = new ast.node.NewArrayExp(n.line, n.pos, new ast.node.ColorType(t.line, t.pos), el);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 64:
            {
                ast.node.IExp RESULT = null;
                int nLeft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).left;
                int nRight = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).right;
                SymbolValue n = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)).value;
                int tleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).left;
                int tright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).right;
                SymbolValue t = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).value;
                int elleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int elright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.IExp el = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                // Same shape as case 63; only the element type node differs, IntType instead of
                // ColorType.
                RESULT = new ast.node.NewArrayExp(n.line, n.pos, new ast.node.IntType(t.line, t.pos), el);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 4)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Object creation of four symbols: the first token at top - 3 for the position and the
            // class name at top - 2, with the last two symbols not read. Only the class name's
            // text is stored.
            case 65:
            {
                ast.node.IExp RESULT = null;
                int nLeft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).left;
                int nRight = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).right;
                SymbolValue n = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)).value;
                int clleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int clright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                SymbolValue cl = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                RESULT = new ast.node.NewExp(n.line, n.pos, cl.lexeme);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 3)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Logical not of two symbols, the same shape as the negation case: the operator token
            // at top - 1 gives the position and the operand is on top.
            case 66:
            {
                ast.node.IExp RESULT = null;
                int nLeft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int nRight = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                SymbolValue n = (SymbolValue) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                RESULT = new ast.node.NotExp(n.line, n.pos, e);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Grouping of three symbols with the expression in the middle at top - 1. The inner
            // node itself is returned with no wrapper, so the grouping leaves no node in the tree
            // and the node keeps its own position; only the Symbol span covers all three symbols.
            case 67:
            {
                ast.node.IExp RESULT = null;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 1)).value;
                RESULT = e;
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp", 1, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 68: // param_list ::= exp_list
            {
                List<ast.node.IExp> RESULT = null;
                int elleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int elright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                List<ast.node.IExp> el = (List<ast.node.IExp>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // Passes the exp_list object up as is, so the argument list is the one cases 70
                // and 71 built.
                RESULT = el;
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("param_list", 15, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 69: // param_list ::= 
            {
                List<ast.node.IExp> RESULT = null;
                // With no arguments a fresh empty list is made here, so a param_list value is a
                // list object either way.
                RESULT = new LinkedList<ast.node.IExp>();
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("param_list", 15, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            // Adds one more argument to a list already holding at least one: the list at top - 2,
            // an unread symbol at top - 1 and the new expression on top.
            case 70:
            {
                List<ast.node.IExp> RESULT = null;
                int elleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).left;
                int elright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).right;
                List<ast.node.IExp> el = (List<ast.node.IExp>) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)).value;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // Appends in place, keeping arguments in written order: for arguments x, y, z,
                // case 71 makes [x], then this case gives [x, y] and then [x, y, z].
                el.add(e);RESULT = el;
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp_list", 16, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.elementAt(CUP_mj_astactions_top - 2)), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            case 71: // exp_list ::= exp
            {
                List<ast.node.IExp> RESULT = null;
                int eleft = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).left;
                int eright = ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).right;
                ast.node.IExp e = (ast.node.IExp) ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()).value;
                // Each argument list starts here as a new LinkedList holding its first expression,
                // so an argument that is itself a call gets its own separate list.
                RESULT = new LinkedList<ast.node.IExp>();RESULT.add(e);
                CUP_mj_astactions_result = parser.getSymbolFactory().newSymbol("exp_list", 16, ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), ((java_cup.runtime.Symbol) CUP_mj_astactions_stack.peek()), RESULT);
                return CUP_mj_astactions_result;
            }
            default:
                // Reached only for a production number with no case above, which means the action
                // code and the parse tables do not match. The exception leaves do_action through
                // its throws clause and ends the parse.
                throw new Exception("Invalid action number found in internal parse table");

        }
  }
}
