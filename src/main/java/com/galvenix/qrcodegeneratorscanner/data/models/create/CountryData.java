/*
 * Pairs a list of countries with one separately chosen phone country. The constructor replaces the
 * default empty list with the caller's list, so getCountryList returns whatever was passed,
 * including null.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import java.util.ArrayList;
import java.util.List;

public class CountryData {
      private List<Country> countryList = new ArrayList<>();
      private final Country phoneCountry;

      public CountryData(List<Country> countryList, Country phoneCountry) {
            this.countryList = countryList;
            this.phoneCountry = phoneCountry;
      }

      /**
       * Gets country list.
       *
       * @return the country list
       */
      public List<Country> getCountryList() {
            return countryList;
      }

      /**
       * Gets phone country.
       *
       * @return the phone country
       */
      public Country getPhoneCountry() {
            return phoneCountry;
      }
}
