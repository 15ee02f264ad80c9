/*
 * Reads an XML file named logsetting at the external storage root and decides which messages go to
 * the log file. The constructor runs loadConfig, which records in LogManager whether storage is
 * mounted and streams the file through a SAX handler. The handler fills the level and tag sets for
 * the console and file sections. isFileLoggable accepts a message by its level or its tag. The
 * console sets are filled, but isConsoleLoggable accepts every message.
 */
package app.log;

import android.os.Environment;
import android.text.TextUtils;

import app.log.LogManager.LogFilter;
import app.log.LogManager.LogFilter.LogLevel;

import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class XmlLogFilter implements LogFilter {
    /**
     * A TreeSet of enum values keeps them in declaration order.
     */
    public Set<LogLevel> consoleLevels = new TreeSet<>();
    public Set<String> consoleTags = new TreeSet<>();

    public Set<LogLevel> fileLevels = new TreeSet<>();
    public Set<String> fileTags = new TreeSet<>();

    /**
     * Tracks which section is open so that level and tag elements go into the matching sets. Level
     * and tag elements outside a console or file section are dropped.
     */
    private class ConfigHandler extends DefaultHandler {
        public boolean inConsole = false;
        public boolean inFile = false;

        public ConfigHandler() {
        }

        @Override
        public void startDocument() {
            // Clearing the sets at the start of each parse keeps entries from an earlier load from
            // carrying over.
            XmlLogFilter.this.consoleLevels.clear();
            XmlLogFilter.this.consoleTags.clear();
            XmlLogFilter.this.fileLevels.clear();
            XmlLogFilter.this.fileTags.clear();
        }

        @Override
        public void endElement(String str, String str2, String str3) {
            if ("console".equals(str3)) {
                this.inConsole = false;
            } else if ("file".equals(str3)) {
                this.inFile = false;
            }
        }

        @Override
        public void startElement(String str, String str2, String str3, Attributes attributes) {
            // Matches on the qualified name, the third argument, so an element name with a prefix
            // won't match.
            if ("console".equals(str3)) {
                this.inConsole = true;
            } else if ("file".equals(str3)) {
                this.inFile = true;
            } else if ("level".equals(str3)) {
                readLevel(attributes);
            } else if ("tag".equals(str3)) {
                readTag(attributes);
            }
        }

        public final void readLevel(Attributes attributes) {
            if (attributes != null) {
                LogLevel parseLevel = parseLevel(attributes.getValue("name"));
                if (parseLevel != null) {
                    // For example, <console><level name="warn"/></console> adds WARN to
                    // consoleLevels.
                    Set<LogLevel> levels = this.inConsole ? XmlLogFilter.this.consoleLevels : this.inFile ? XmlLogFilter.this.fileLevels : null;
                    if (levels != null) {
                        levels.add(parseLevel);
                    }
                }
            }
        }

        public final LogLevel parseLevel(String str) {
            LogLevel logLevel = null;
            if (!TextUtils.isEmpty(str)) {
                try {
                    // The name is upper-cased first, so "debug" becomes DEBUG. An unknown name
                    // throws; the error is printed and null is returned, so the element is
                    // skipped.
                    logLevel = LogLevel.valueOf(str.toUpperCase());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return logLevel;
        }

        public final void readTag(Attributes attributes) {
            if (attributes != null) {
                String value = attributes.getValue("name");
                if (!TextUtils.isEmpty(value)) {
                    Set<String> tags = this.inConsole ? XmlLogFilter.this.consoleTags : this.inFile ? XmlLogFilter.this.fileTags : null;
                    if (tags != null) {
                        tags.add(value);
                    }
                }
            }
        }
    }

    public XmlLogFilter() {
        loadConfig();
    }

    public void loadConfig() {
        File file;
        try {
            if (Environment.getExternalStorageState().equals("mounted")) {
                LogManager.storageMounted = true;
                file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/logsetting");
            } else {
                LogManager.storageMounted = false;
                file = null;
            }
        } catch (Exception e) {
            LogManager.storageMounted = false;
            file = null;
        }
        // Without the file, no levels or tags are loaded, so only CORE messages pass the file
        // filter.
        if (file == null || !file.exists()) {
            LogManager.configOk = false;
            return;
        }
        try {
            XMLReader xMLReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            // External entities resolve to empty input instead of being loaded
            xMLReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            xMLReader.setContentHandler(new ConfigHandler());
            // If parsing fails partway, the entries added before the error stay in the sets.
            xMLReader.parse(new InputSource(new FileReader(file)));
        } catch (Exception e2) {
            LogManager.configOk = false;
            e2.printStackTrace();
        }
    }

    @Override
    public boolean isConsoleLoggable(LogLevel logLevel, String str) {
        return true;
    }

    @Override
    public boolean isFileLoggable(LogLevel logLevel, String str) {
        // For example, with fileLevels {WARN} and fileTags {"Net"}, an INFO message tagged "Net"
        // passes and one tagged "Db" does not. CORE always passes.
        return logLevel == LogLevel.CORE || this.fileLevels.contains(logLevel) || this.fileTags.contains(str);
    }
}
