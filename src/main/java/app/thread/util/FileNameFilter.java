/*
 * Filters file names in one of two modes chosen by an integer tag: type 0 needs the whole name to
 * match a compiled regex, and any other type checks for a prefix-dash start and an .apk ending.
 */
package app.thread.util;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.regex.Pattern;

public final class FileNameFilter implements FilenameFilter {
    public final Serializable filter;
    public final int type;

    public FileNameFilter(Serializable filter, int type) {
        this.type = type;
        this.filter = filter;
    }

    @Override
    public final boolean accept(File file, String fileName) {
        switch (this.type) {
            case 0:
                return ((Pattern) this.filter).matcher(fileName).matches();
            default:
                // With prefix "app", "app-1.apk" passes but "app.apk" and "app-1.zip" fail.
                String prefix = (String) this.filter;
                return fileName.startsWith(prefix + "-") && fileName.endsWith(".apk");
        }
    }
}
