package locale;

import java.util.Locale;

/**
 * What LocaleListCompat asks of the list behind it: LocaleListImpl below API 24, the platform
 * LocaleList (through LocaleListPlatformWrapper) from API 24 on.
 */
public interface LocaleCollection {
    Locale get(int index);

    boolean isEmpty();

    int size();

    String getLanguageTags();

    /**
     * The platform LocaleList behind this list, or null when there is none.
     */
    Object getPlatformList();
}
