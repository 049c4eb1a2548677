// Stand-in for the file chooser com.obsez.android.lib.filechooser.ChooserDialog: a dialog listing
// the folders and the files with the given extensions of a folder; a folder opens, ".." goes up,
// a file is handed to the Result listener. With dirOnly it lists folders and OK picks the one shown.
package com.obsez.android.lib.filechooser;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ChooserDialog {

    public interface Result {
        void onChoosePath(String path, File pathFile);
    }

    private final Context context;
    private boolean dirOnly;
    private boolean allowHidden;
    private List<String> extensions = new ArrayList<>();
    private File currentDir = Environment.getExternalStorageDirectory();
    private Result result;
    private AlertDialog dialog;
    private ListView list;
    private final List<File> shown = new ArrayList<>();

    public ChooserDialog(Context context) {
        this.context = context;
    }

    /** Extensions without the dot, in any case; none means every file. */
    public ChooserDialog withFilter(boolean dirOnly, boolean allowHidden, String... fileExtensions) {
        this.dirOnly = dirOnly;
        this.allowHidden = allowHidden;
        extensions = new ArrayList<>();
        for (String ext : fileExtensions) {
            extensions.add(ext.toLowerCase(Locale.US));
        }
        return this;
    }

    /** The folder to open first, or a file in it. */
    public ChooserDialog withStartFile(String startFile) {
        if (startFile != null) {
            File file = new File(startFile);
            currentDir = file.isDirectory() ? file : file.getParentFile() != null ? file.getParentFile() : currentDir;
        }
        return this;
    }

    public ChooserDialog withChosenListener(Result result) {
        this.result = result;
        return this;
    }

    public ChooserDialog build() {
        list = new ListView(context);
        list.setOnItemClickListener((parent, view, position, id) -> {
            File file = shown.get(position);
            if (file.isDirectory()) {
                currentDir = file;
                refresh();
            } else {
                choose(file);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(list)
                .setNegativeButton(android.R.string.cancel, null);
        if (dirOnly) {
            builder.setPositiveButton(android.R.string.ok, (d, which) -> choose(currentDir));
        }
        dialog = builder.create();
        refresh();
        return this;
    }

    public ChooserDialog show() {
        if (dialog == null) {
            build();
        }
        dialog.show();
        return this;
    }

    private void choose(File file) {
        dialog.dismiss();
        if (result != null) {
            result.onChoosePath(file.getAbsolutePath(), file);
        }
    }

    private boolean accepts(File file) {
        if (!allowHidden && file.isHidden()) {
            return false;
        }
        if (file.isDirectory()) {
            return true;
        }
        if (dirOnly) {
            return false;
        }
        String name = file.getName().toLowerCase(Locale.US);
        if (extensions.isEmpty()) {
            return true;
        }
        for (String ext : extensions) {
            if (name.endsWith("." + ext)) {
                return true;
            }
        }
        return false;
    }

    private void refresh() {
        shown.clear();
        List<String> names = new ArrayList<>();
        File parentDir = currentDir.getParentFile();
        if (parentDir != null) {
            shown.add(parentDir);
            names.add("..");
        }
        File[] files = currentDir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            for (File f : files) {
                if (accepts(f)) {
                    shown.add(f);
                    names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
                }
            }
        }
        dialog.setTitle(currentDir.getAbsolutePath());
        // Each row here is plain text: a name, with a trailing slash for a folder. The library's
        // own list instead draws a folder or file icon beside each entry.
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
    }
}
