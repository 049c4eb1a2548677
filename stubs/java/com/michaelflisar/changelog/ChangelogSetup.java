// Stand-in for the changelog library's ChangelogSetup (com.michaelflisar.changelog), which is not served here:
// the custom row tags the changelog dialog knows, by XML tag name.
package com.michaelflisar.changelog;

import com.michaelflisar.changelog.tags.IChangelogTag;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChangelogSetup {
    private static final ChangelogSetup INSTANCE = new ChangelogSetup();

    private final Map<String, IChangelogTag> tags = new LinkedHashMap<>();

    private ChangelogSetup() {
    }

    public static ChangelogSetup get() {
        return INSTANCE;
    }

    /** A later tag with the same XML name replaces the earlier one. */
    public synchronized ChangelogSetup registerTag(IChangelogTag tag) {
        tags.put(tag.getXMLTagName(), tag);
        return this;
    }

    synchronized IChangelogTag findTag(String xmlTagName) {
        return tags.get(xmlTagName);
    }
}
