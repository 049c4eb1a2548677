// Stand-in for CountryPicker's com.mukesh.countrypicker.Country: a country of the JDK's list of
// ISO 3166 codes, named in the default locale. No flag art exists, so every flag is one framework
// drawable; the JDK knows no dial codes, so the picker gives an empty one.
package com.mukesh.countrypicker;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Country {

    private final String code;
    private final String name;

    private Country(String code) {
        this.code = code;
        this.name = new Locale("", code).getDisplayCountry(Locale.getDefault());
    }

    /** The country of an ISO 3166 alpha-2 code, in any case, or null when the code is unknown. */
    public static Country getCountryByISO(String countryIsoCode) {
        if (countryIsoCode == null) {
            return null;
        }
        String code = countryIsoCode.trim().toUpperCase(Locale.US);
        return Arrays.asList(Locale.getISOCountries()).contains(code) ? new Country(code) : null;
    }

    /** Every country, ordered by name. */
    public static List<Country> getAllCountries() {
        List<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            countries.add(new Country(code));
        }
        Collator collator = Collator.getInstance(Locale.getDefault());
        countries.sort((a, b) -> collator.compare(a.name, b.name));
        return countries;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return android.R.drawable.ic_menu_mapmode;
    }
}
