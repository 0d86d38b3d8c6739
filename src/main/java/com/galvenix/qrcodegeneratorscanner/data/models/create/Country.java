package com.galvenix.qrcodegeneratorscanner.data.models.create;

/**
 * Country entry with its phone code and flag text used for display.
 */
public class Country {

    private String shortCode;
    private String phoneCode;
    private String countryFlag;
    private String name;

    public Country() {
    }

    public Country(String name, String shortCode, String phoneCode, String countryFlag) {
        this.shortCode = shortCode;
        this.phoneCode = phoneCode;
        this.countryFlag = countryFlag;
        this.name = name;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The short code
     */
    public String getShortCode() {
        return shortCode;
    }

    /**
     * Gets phone code.
     *
     * @return the phone code
     */
    public String getPhoneCode() {
        return phoneCode;
    }

    /**
     * Gets country flag.
     *
     * @return the country flag
     */
    public String getCountryFlag() {
        return countryFlag;
    }

    /**
     * Gets country text.
     *
     * @return the country text
     */
    public String getCountryText() {
        // For example flag "X", code "+1" and name "Name" give "X (+1) Name"; null fields show as
        // "null".
        return getCountryFlag() + " (" + getPhoneCode() + ") " + getName();
    }

    @Override
    public String toString() {
        return getCountryFlag() + " " + getPhoneCode();
    }
}
