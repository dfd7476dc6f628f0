/*
 * Stand-in for the rilixtech country code picker (not served): shows the calling code of the
 * selected country, which is the device's region whatever language the app has set, looked up
 * with libphonenumber.
 */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

public class CountryCodePicker extends TextView {
    private final String selectedCountryCode;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The system's region: the app may have set a language-only locale on its own resources.
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        selectedCountryCode = String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(locale.getCountry()));
        setText("+" + selectedCountryCode);
    }

    /** The calling code, digits only, without the "+". */
    public String getSelectedCountryCode() {
        return selectedCountryCode;
    }
}
