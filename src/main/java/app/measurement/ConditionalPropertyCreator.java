package app.measurement;

import a6.b_2;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.o(parcel);
        long firstTime = 0L;
        long secondTime = 0L;
        long thirdTime = 0L;
        String firstString = null;
        String secondString = null;
        UserAttribute userAttribute = null;
        String thirdString = null;
        EventParcel firstEvent = null;
        EventParcel secondEvent = null;
        EventParcel thirdEvent = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\f': {
                    thirdEvent = b_2.c(parcel, header, EventParcel.CREATOR);
                    continue;
                }
                case '\u000b': {
                    thirdTime = b_2.l(parcel, header);
                    continue;
                }
                case '\n': {
                    secondEvent = b_2.c(parcel, header, EventParcel.CREATOR);
                    continue;
                }
                case '\t': {
                    secondTime = b_2.l(parcel, header);
                    continue;
                }
                case '\b': {
                    firstEvent = b_2.c(parcel, header, EventParcel.CREATOR);
                    continue;
                }
                case '\u0007': {
                    thirdString = b_2.d(parcel, header);
                    continue;
                }
                case '\u0006': {
                    flag = b_2.i(parcel, header);
                    continue;
                }
                case '\u0005': {
                    firstTime = b_2.l(parcel, header);
                    continue;
                }
                case '\u0004': {
                    userAttribute = b_2.c(parcel, header, UserAttribute.CREATOR);
                    continue;
                }
                case '\u0003': {
                    secondString = b_2.d(parcel, header);
                    continue;
                }
                case '\u0002': {
                    firstString = b_2.d(parcel, header);
                    continue;
                }
                default:
            }
            b_2.n(parcel, header);
        }
        b_2.h(parcel, end);
        return new ConditionalProperty(firstString, secondString, userAttribute, firstTime, flag, thirdString, firstEvent, secondTime, secondEvent, thirdTime, thirdEvent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConditionalProperty[size];
    }
}
