// Stand-in for PolyScope's com.ur.dashboardserver.ScriptActionDefinitionParser: matches a dashboard line
// against a definition such as "usb unknown fs <arg>", where each <arg> is one word of the line.
package com.ur.dashboardserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScriptActionDefinitionParser {

    private final Pattern pattern;

    public ScriptActionDefinitionParser(String definition) {
        StringBuilder regex = new StringBuilder();
        for (String word : definition.trim().split("\\s+")) {
            regex.append(regex.length() == 0 ? "" : "\\s+").append(word.equals("<arg>") ? "(\\S+)" : Pattern.quote(word));
        }
        pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
    }

    public boolean isMatch(String line) {
        return pattern.matcher(line.trim()).matches();
    }

    public String getArgument(int index, String line) {
        Matcher matcher = pattern.matcher(line.trim());
        return matcher.matches() ? matcher.group(index + 1) : null;
    }
}
