// Stand-in for the changelog library's ChangelogBuilder (com.michaelflisar.changelog), which is not served here.
// Plain: a dialog listing res/raw/changelog.xml: <changelog> holds <release versionName=".." versionCode="..">
// elements, each holding one element per row. A registered tag formats its rows (HTML); other rows show their plain text.
// Releases below the minimum version code are left out.
package com.michaelflisar.changelog;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Xml;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.michaelflisar.changelog.tags.IChangelogTag;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

public class ChangelogBuilder {
    private boolean useBulletList;
    private int minVersionToShow;

    public ChangelogBuilder withUseBulletList(boolean useBulletList) {
        this.useBulletList = useBulletList;
        return this;
    }

    public ChangelogBuilder withMinVersionToShow(int minVersionToShow) {
        this.minVersionToShow = minVersionToShow;
        return this;
    }

    /** Shows the dialog in the activity's own theme (darkTheme is not used). */
    public AlertDialog buildAndShowDialog(AppCompatActivity activity, boolean darkTheme) {
        return new AlertDialog.Builder(activity)
                .setTitle("Changelog")
                .setMessage(HtmlCompat.fromHtml(readRows(activity), HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private String readRows(Context context) {
        StringBuilder html = new StringBuilder();
        int id = context.getResources().getIdentifier("changelog", "raw", context.getPackageName());
        if (id == 0) {
            return html.toString();
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            boolean showRelease = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (parser.getDepth() == 2) {
                    String code = parser.getAttributeValue(null, "versionCode");
                    showRelease = code == null || Integer.parseInt(code.trim()) >= minVersionToShow;
                    String name = parser.getAttributeValue(null, "versionName");
                    if (showRelease && name != null) {
                        html.append("<b>").append(name).append("</b><br/>");
                    }
                } else if (parser.getDepth() == 3 && showRelease) {
                    String tagName = parser.getName();
                    String text = parser.nextText().trim();
                    IChangelogTag tag = ChangelogSetup.get().findTag(tagName);
                    html.append(useBulletList ? "&#8226; " : "")
                            .append(tag != null ? tag.formatChangelogRow(context, text) : TextUtils.htmlEncode(text))
                            .append("<br/>");
                }
            }
        } catch (Exception e) {
            throw new Resources.NotFoundException("raw/changelog.xml: " + e.getMessage());
        }
        return html.toString();
    }
}
