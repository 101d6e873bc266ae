/*
 * Catalogue of regular-expression tokens, each pairing the text a user can insert with a readable
 * description. The constants are arranged in groups. Each group opens with a header constant whose
 * pattern is empty and whose description is styled HTML, and a keyboard-choice entry comes last.
 * Because toString returns the pattern, turning a constant into text yields its token rather than
 * its name.
 */
package unnamed;

import android.text.Html;

public enum RegexSymbol
{
    /**
     * Header entry: Html.fromHtml turns the markup into bold italic styled text. It runs when the
     * enum is first initialized, so loading RegexSymbol needs Android's Html class.
     */
    menu_punctuation ( "", Html.fromHtml( "<HTML><i><b>Punctuation</b></i></HTML>")),
    leftBracket ("[", "Left Bracket"),
    rightBracket ("]", "Right Bracket"),
    leftParen ("(", "Left Parenthesis"),
    rightParen (")", "Right Parenthesis"),
    leftBrace ("{", "Left Brace"),
    rightBrace ("}", "Right Brace"),
    dash ("-", "Dash"),
    underscore ("_", "Underscore"),
    pipe ("|", "Vertical Pipe"),

    menu_characters ( "", Html.fromHtml( "<HTML><i><b>Special Characters</b></i></HTML>")),
    /**
     * The Java literal "\\\\" holds two backslashes, the regex escape for one literal backslash.
     * Entries such as "\\t" hold a backslash plus a letter, so the regex engine interprets them,
     * not the Java compiler.
     */
    backslash ("\\\\", "Backslash"),
    tab ("\\t", "Tab"),
    newline ("\\n", "Unix style Newline or line feed"),
    carraige_return ("\\r", "Carriage Return"),
    form_feed ("\\f", "Form Feed"),
    dot (".", "Any Character"),
    digit ("\\d", "Digit (same as [0-9])"),
    non_digit ("\\D", "Non-digit"),
    whitespace ("\\s", "Whitespace (tab, space, newline, etc)"),
    nonwhitepsace ("\\S", "Non-whitespace character"),
    wordCharacter ("\\w", "A letter, digit, or underscore"),
    nonwordCharacter ("\\W", "Not a letter, digit, or underscore"),
    alert ("\\a","The alert or bell character"),
    escape("\\e", "The escape character"),

    menu_groups ( "", Html.fromHtml( "<HTML><i><b>Boundaries</b></i></HTML>")),
    beginLine ("^", "Start of line"),
    endLine ("$", "End of line"),
    wordBoundary ("\\b", "Boundary of a word"),
    nonwordBoundary ("\\B", "Boundary "),
    beginning ("\\A", "Beginning of test"),
    end ("\\z", "End of test"),
    endPrevious ("\\G", "End of previous match"),

    menu_choices ( "", Html.fromHtml( "<HTML><i><b>Character Choices</b></i></HTML>")),
    abc ("[abc]", "Either a or b or c"),
    a_z ("[a-z]", "Any letter between a and z"),
    notabc ("[^abc]", "Any character besides a or b or c"),

    menu_greedy ( "", Html.fromHtml( "<HTML><i><b>Quantifiers (Greedy)</b></i></HTML>")),
    question ("?","Previous character or group zero or one times"),
    star ("*", "Previous character or group zero or more times"),
    plus ("+", "Previous character or group one or more times"),
    /**
     * Quantifier samples use a literal "a" so the inserted text is a complete example; only the
     * bare ?, * and + forms act on whatever precedes them.
     */
    exactly ("a{7}", "\"a\" exactly seven times"),
    atlsaet ("a{2,}", "\"a\" two or more times"),
    between ("a{3,5}", "\"a\" between three and five times"),


    menu_reluctant ( "", Html.fromHtml( "<HTML><i><b>Quantifiers (Reluctant)</b></i></HTML>")),
    /**
     * Reluctant forms add ? after the greedy quantifier, and the possessive group below adds +
     * instead.
     */
    questionReluctant ("??","Previous character or group once or not at all"),
    starReluctant ("*?", "Previous character or group zero or more times"),
    plusReluctant ("+?", "Previous character or group one or more times"),
    exactlyNTimes ("a{7}?", "\"a\" exactly 7 times"),
    atLeastNTimes ("a{7,}?", "\"a\" at a minimum of 7 times"),
    betweenReluctant ("a{3,5}?", "\"a\" between three and five times"),

    menu_possessive ( "", Html.fromHtml( "<HTML><i><b>Quantifiers (Possessive)</b></i></HTML>")),
    questionPossessive ("?+","Previous character or group once or not at all"),
    starPossessive ("*+", "Previous character or group zero or more times"),
    plusPossessive ("++", "Previous character or group one or more times"),
    exactlyNTimesPossessive ("a{7}+", "\"a\" exactly 7 times"),
    atLeastNTimesPossessive ("a{7,}+", "\"a\" at a minimum of 7 times"),
    betweenPossessive ("a{3,5}+", "\"a\" between three and five times"),

    menu_capture ("", Html.fromHtml( "<HTML><i><b>Capture Groups</b></i></HTML>")),
    /**
     * The group is named "name", the same label named_match refers back to with \k<name>.
     */
    named_capture ("(?<name>a)", "\"a\", a named capture group"),
    non_capture ("(?:a)", "\"a\", as a non capture group"),
    zero_width_positive_lookahead ("(?=a)", "\"a\", zero width positive lookahead" ),
    zero_width_negative_lookahead ("(?!a)", "\"a\", zero width negative lookahead"),
    zero_width_positive_lookbehind ("(?<=a)", "\"a\", zero width positive lookbehind"),
    zero_width_negative_lookbehind ("(?<!a)", "\"a\", zero width negative lookbehind"),
    independent_non_capture_group ("(?>a)", "\"a\", non capture group, independent"),
    /**
     * A numbered backreference, shown with group 1 like the samples above use "a".
     */
    back_n ("\\1", "value of the nth capture group"),
    named_match ("\\k<name>", "whatever the capture group named \"name\" matched"),

    menu_quote ( "", Html.fromHtml( "<HTML><i><b>Quotes</b></i></HTML>")),
    /**
     * This literal is one backslash, which escapes whatever character is placed after it.
     */
    nothing ("\\", "matches nothing, quotes the following character"),
    nothing_q ("\\Q", "matches nothing, quotes all until \\E occurs"),
    nothing_e ("\\E", "matches nothing, quotes all until since \\Q"),

    // entry for choosing from the keyboard
    choose ( "", Html.fromHtml( "<HTML><b>Choose From Keyboard</b></HTML>"));


    /**
     * Token inserted for the symbol; empty for headers and the keyboard entry.
     */
    public String pattern;
    /**
     * Holds either a plain String or the styled text from Html.fromHtml, hence CharSequence.
     */
    public CharSequence description;

    RegexSymbol(String pattern, CharSequence description)
    {
        this.pattern = pattern;
        this.description = description;
    }

    /**
     * String concatenation and String.valueOf give the regex token, and headers give an empty
     * string.
     */
    @Override
    public String toString()
    {
        return pattern;
    }
}
