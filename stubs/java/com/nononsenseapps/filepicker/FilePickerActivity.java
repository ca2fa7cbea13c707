package com.nononsenseapps.filepicker;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the nononsenseapps file picker, which no registry here serves: lists the folders
 * and files under EXTRA_START_PATH; a folder opens, a file is returned as the result's data.
 */
public class FilePickerActivity extends ListActivity {
    public static final String EXTRA_START_PATH = "nononsense.intent.START_PATH";
    public static final String EXTRA_MODE = "nononsense.intent.MODE";
    public static final String EXTRA_ALLOW_MULTIPLE = "android.intent.extra.ALLOW_MULTIPLE";
    public static final String EXTRA_ALLOW_EXISTING_FILE = "android.intent.extra.ALLOW_EXISTING_FILE";
    public static final int MODE_FILE = 0;

    private final List<File> entries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the start path is read, and EXTRA_MODE, EXTRA_ALLOW_MULTIPLE and
        // EXTRA_ALLOW_EXISTING_FILE are ignored. Unlike the library's picker, this one can't pick
        // a folder or several files, and one tap on a file returns it at once.
        String start = getIntent().getStringExtra(EXTRA_START_PATH);
        show(new File(start != null ? start : "/"));
    }

    private void show(File folder) {
        setTitle(folder.getPath());
        entries.clear();
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            entries.addAll(Arrays.asList(files));
        }
        List<String> names = new ArrayList<>();
        for (File file : entries) {
            names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        File chosen = entries.get(position);
        if (chosen.isDirectory()) {
            show(chosen);
        } else {
            setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
            finish();
        }
    }
}
