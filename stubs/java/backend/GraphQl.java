/*
 * Stand-in of the app's backend for tests and local runs: the small GraphQL reader and executor
 * behind the backend's /graphql endpoint. It reads the documents the app's Apollo 2 operations
 * send (operations, variables, aliases, arguments, inline fragments, named fragments) and writes
 * for each selected field the value its resolver gives, under the response name (alias or name).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses GraphQL request documents and runs their selection sets over nested maps, lists and
 * Resolver values. It does not validate anything against a schema, so a field the object lacks
 * gives null, whereas a GraphQL server rejects the document with a validation error.
 */
final class GraphQl {

    /** A field whose value depends on its arguments (variables already substituted). */
    interface Resolver {
        Object resolve(Map<String, Object> args);
    }

    /** An error that ends the whole request with an HTTP status and message. */
    static final class Failure extends RuntimeException {
        final int status;

        private static final long serialVersionUID = 1L;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Field {
        String alias;
        String name;
        Map<String, Object> args = new LinkedHashMap<>();
        List<Object> selections; // Field, Fragment (inline) or String (spread name); null for leaves
    }

    static final class InlineFragment {
        String typeCondition;
        List<Object> selections;
    }

    static final class Operation {
        String type = "query";
        String name;
        List<Object> selections;
    }

    static final class Document {
        final List<Operation> operations = new ArrayList<>();
        final Map<String, InlineFragment> fragments = new LinkedHashMap<>();

        Operation operation(String name) {
            for (Operation operation : operations) {
                // A null name gives the first operation even when the document holds several,
                // whereas GraphQL treats a missing operation name in a multi-operation document as
                // an error.
                if (name == null || name.equals(operation.name)) return operation;
            }
            throw new Failure(400, "No operation named " + name + " in the document");
        }
    }

    /** Marks a variable reference inside argument values until execution substitutes it. */
    private static final class Variable {
        final String name;

        Variable(String name) {
            this.name = name;
        }
    }

    // ---- reading ----

    static Document parse(String source) {
        return new Parser(source).document();
    }

    private static final class Parser {
        private final String s;
        private int i;

        Parser(String source) {
            s = source;
        }

        Document document() {
            Document document = new Document();
            skip();
            while (i < s.length()) {
                if (peek('{')) {
                    Operation operation = new Operation();
                    operation.selections = selectionSet();
                    document.operations.add(operation);
                } else {
                    String keyword = name();
                    if (keyword.equals("fragment")) {
                        String fragmentName = name();
                        expectName("on");
                        InlineFragment fragment = new InlineFragment();
                        fragment.typeCondition = name();
                        fragment.selections = selectionSet();
                        document.fragments.put(fragmentName, fragment);
                    } else {
                        Operation operation = new Operation();
                        operation.type = keyword;
                        if (!peek('(') && !peek('{')) operation.name = name();
                        // Variable definitions are skipped whole, so any default value declared
                        // there is never applied. A variable the request leaves out becomes null
                        // on substitution, whereas a GraphQL server would use the declared
                        // default.
                        if (peek('(')) skipBalanced('(', ')');
                        operation.selections = selectionSet();
                        document.operations.add(operation);
                    }
                }
                skip();
            }
            return document;
        }

        private List<Object> selectionSet() {
            expect('{');
            List<Object> selections = new ArrayList<>();
            while (!peek('}')) {
                if (s.startsWith("...", i)) {
                    i += 3;
                    skip();
                    if (s.startsWith("on", i) && !Character.isLetterOrDigit(charAt(i + 2)) && charAt(i + 2) != '_') {
                        name();
                        InlineFragment fragment = new InlineFragment();
                        fragment.typeCondition = name();
                        fragment.selections = selectionSet();
                        selections.add(fragment);
                    } else {
                        selections.add(name());
                    }
                } else {
                    selections.add(field());
                }
            }
            expect('}');
            return selections;
        }

        private Field field() {
            Field field = new Field();
            field.name = name();
            if (peek(':')) {
                expect(':');
                field.alias = field.name;
                field.name = name();
            } else {
                field.alias = field.name;
            }
            if (peek('(')) {
                expect('(');
                while (!peek(')')) {
                    String argument = name();
                    expect(':');
                    field.args.put(argument, value());
                }
                expect(')');
            }
            // Dropping @skip and @include means the field is always selected, whereas a GraphQL
            // server evaluates these two directives and may leave the field out.
            while (peek('@')) { // directives are read and ignored
                expect('@');
                name();
                if (peek('(')) skipBalanced('(', ')');
            }
            if (peek('{')) field.selections = selectionSet();
            return field;
        }

        private Object value() {
            skip();
            char c = charAt(i);
            if (c == '$') {
                i++;
                return new Variable(name());
            }
            if (c == '"') {
                StringBuilder out = new StringBuilder();
                i++;
                while (charAt(i) != '"') {
                    char ch = s.charAt(i++);
                    if (ch == '\\') {
                        char esc = s.charAt(i++);
                        if (esc == 'n') ch = '\n';
                        else if (esc == 'u') {
                            ch = (char) Integer.parseInt(s.substring(i, i + 4), 16);
                            i += 4;
                        } else ch = esc;
                    }
                    out.append(ch);
                }
                i++;
                skip();
                return out.toString();
            }
            if (c == '[') {
                expect('[');
                List<Object> list = new ArrayList<>();
                while (!peek(']')) list.add(value());
                expect(']');
                return list;
            }
            if (c == '{') {
                expect('{');
                Map<String, Object> object = new LinkedHashMap<>();
                while (!peek('}')) {
                    String key = name();
                    expect(':');
                    object.put(key, value());
                }
                expect('}');
                return object;
            }
            if (c == '-' || Character.isDigit(c)) {
                int start = i;
                i++;
                while (i < s.length() && "0123456789.eE+-".indexOf(s.charAt(i)) >= 0) i++;
                String number = s.substring(start, i);
                skip();
                return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
            }
            String word = name();
            switch (word) {
                case "true": return Boolean.TRUE;
                case "false": return Boolean.FALSE;
                case "null": return null;
                default: return word; // enum value
            }
        }

        private String name() {
            skip();
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            if (start == i) throw new Failure(400, "Syntax error at " + start + " of the GraphQL document");
            String name = s.substring(start, i);
            skip();
            return name;
        }

        private void expectName(String expected) {
            if (!name().equals(expected)) throw new Failure(400, "Expected " + expected + " at " + i);
        }

        private void expect(char c) {
            skip();
            if (charAt(i) != c) throw new Failure(400, "Expected '" + c + "' at " + i + " of the GraphQL document");
            i++;
            skip();
        }

        private boolean peek(char c) {
            skip();
            return charAt(i) == c;
        }

        private void skipBalanced(char open, char close) {
            int depth = 0;
            do {
                char c = s.charAt(i++);
                if (c == open) depth++;
                else if (c == close) depth--;
            } while (depth > 0);
            skip();
        }

        private char charAt(int at) {
            return at < s.length() ? s.charAt(at) : '\0';
        }

        private void skip() {
            while (i < s.length()) {
                char c = s.charAt(i);
                if (c == '#') {
                    while (i < s.length() && s.charAt(i) != '\n') i++;
                } else if (Character.isWhitespace(c) || c == ',') {
                    i++;
                } else {
                    break;
                }
            }
        }
    }

    // ---- executing ----

    /**
     * Writes the selection of {@code value}: maps are objects (their "__typename" entry picks the
     * type conditions that apply), lists are mapped item by item, anything else is a leaf.
     */
    static Object execute(Document document, List<Object> selections, Object value, Map<String, Object> variables) {
        if (value == null) return null;
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) out.add(execute(document, selections, item, variables));
            return out;
        }
        if (selections == null || !(value instanceof Map)) return value;
        @SuppressWarnings("unchecked")
        Map<String, Object> object = (Map<String, Object>) value;
        Map<String, Object> out = new LinkedHashMap<>();
        collect(document, selections, object, variables, out);
        return out;
    }

    private static void collect(Document document, List<Object> selections, Map<String, Object> object,
                                Map<String, Object> variables, Map<String, Object> out) {
        Object typename = object.get("__typename");
        for (Object selection : selections) {
            if (selection instanceof Field) {
                Field field = (Field) selection;
                Object fieldValue = object.get(field.name);
                if (fieldValue instanceof Resolver) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> args = (Map<String, Object>) substitute(field.args, variables);
                    fieldValue = ((Resolver) fieldValue).resolve(args);
                }
                out.put(field.alias, execute(document, field.selections, fieldValue, variables));
            } else {
                InlineFragment fragment = selection instanceof InlineFragment
                        ? (InlineFragment) selection : document.fragments.get((String) selection);
                if (fragment == null) throw new Failure(400, "Unknown fragment " + selection);
                // A fragment applies only when its type condition equals the object's __typename
                // exactly, whereas a GraphQL server also applies a fragment whose condition names
                // an interface or union the object's type belongs to.
                if (fragment.typeCondition == null || fragment.typeCondition.equals(typename)) {
                    collect(document, fragment.selections, object, variables, out);
                }
            }
        }
    }

    private static Object substitute(Object value, Map<String, Object> variables) {
        if (value instanceof Variable) return variables.get(((Variable) value).name);
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put((String) entry.getKey(), substitute(entry.getValue(), variables));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) out.add(substitute(item, variables));
            return out;
        }
        return value;
    }

    private GraphQl() {
    }
}
