/*
 * Offers one locale-list type across Android versions: on API 24 and later it wraps the platform
 * LocaleList, and earlier it uses the array-backed LocaleListImpl. Accessors, equality and hashing
 * delegate to the wrapped LocaleCollection. forLanguageTags turns a comma-separated tag string
 * into a list through Locale.forLanguageTag.
 */
package locale;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

    public final LocaleCollection impl;
    /**
     * Built from an empty argument list, so it goes through the same version check as forLocales.
     */
    public static final LocaleListCompat EMPTY = forLocales();

    public LocaleListCompat(LocaleCollection impl) {
        this.impl = impl;
    }

    public static LocaleListCompat forLocales(Locale... locales) {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(LocaleListApi24.fromLocales(locales));
        } else {
            return new LocaleListCompat(new LocaleListImpl(locales));
        }
    }

    /**
     * Splits the fixed tag on dashes and builds a Locale from up to three parts; "en-Latn" gives
     * two tokens, so the result is new Locale("en", "Latn").
     */
    public static Locale getFallbackLocale() {
        String languageTag = "en-Latn";
        String[] tokens = languageTag.split("-", -1);
        if (tokens.length > 2) {
            Locale result = new Locale(tokens[0], tokens[1], tokens[2]);
            return result;
        } else if (tokens.length > 1) {
            Locale result = new Locale(tokens[0], tokens[1]);
            return result;
        } else if (tokens.length == 1) {
            Locale result = new Locale(tokens[0]);
            return result;
        } else {
            throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
        }
    }

    public static LocaleListCompat wrap(LocaleList localeList) {
        return new LocaleListCompat(new LocaleListPlatformWrapper(localeList));
    }

    public final Locale get(int index) {
        return impl.get(index);
    }

    public final boolean isEmpty() {
        return impl.isEmpty();
    }

    public final int size() {
        return impl.size();
    }

    public final String toLanguageTags() {
        return impl.getLanguageTags();
    }

    /**
     * Lists are equal only when their wrapped implementations are equal; anything that is not a
     * LocaleListCompat, null included, is unequal.
     */
    public final boolean equals(Object other) {
        return !(other instanceof LocaleListCompat)
                ? false
                : impl.equals(((LocaleListCompat) other).impl);
    }

    public final int hashCode() {
        return impl.hashCode();
    }

    public final String toString() {
        return impl.toString();
    }

    /**
     * Null or empty input returns EMPTY. Splitting with limit -1 keeps empty tokens, so "en-US,fr"
     * gives two locales and "en," also gives two, the second parsed from an empty tag.
     */
    public static LocaleListCompat forLanguageTags(String s) {
        if (s != null && !s.isEmpty()) {
            String[] tokens = s.split(",", -1);
            Locale[] localeArray = new Locale[tokens.length];

            for (int i = 0; i < localeArray.length; i++) {
                    localeArray[i] = LocaleListCompat.LanguageTagParser.forLanguageTag(tokens[i]);
            }

            return forLocales(localeArray);
        } else {
            return EMPTY;
        }
    }

    public static final class LocaleListApi24 {
        public static LocaleList fromLocales(Locale... locales) {
            return new LocaleList(locales);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }

    public static final class LanguageTagParser {
        public static Locale forLanguageTag(String languageTag) {
            return Locale.forLanguageTag(languageTag);
        }
    }

}
