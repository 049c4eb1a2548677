// Stand-in for the changelog library's IChangelogTag (com.michaelflisar.changelog.tags), which is not served here:
// a custom XML row tag of res/raw/changelog.xml and how its rows are shown (HTML allowed).
package com.michaelflisar.changelog.tags;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public interface IChangelogTag extends Parcelable {

    String getXMLTagName();

    String formatChangelogRow(Context context, String changeText);

    @Override
    default int describeContents() {
        return 0;
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {
    }
}
