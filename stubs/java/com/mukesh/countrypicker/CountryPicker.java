// Stand-in for CountryPicker's com.mukesh.countrypicker.CountryPicker: a dialog with the list of
// countries by name; a tap tells the listener the country's name, code, dial code and flag.
package com.mukesh.countrypicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class CountryPicker extends DialogFragment {

    private static final String ARG_TITLE = "dialogTitle";

    private CountryPickerListener listener;

    public static CountryPicker newInstance(String dialogTitle) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, dialogTitle);
        picker.setArguments(args);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<Country> countries = Country.getAllCountries();
        List<String> names = new ArrayList<>();
        for (Country c : countries) {
            names.add(c.getName());
        }
        // A plain list, without the library's search field.
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Country c = countries.get(position);
            if (listener != null) {
                // The dial code is always empty here; the library passes the country's real dial
                // code.
                listener.onSelectCountry(c.getName(), c.getCode(), "", c.getFlag());
            }
        });
        String title = getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(list)
                .create();
    }
}
