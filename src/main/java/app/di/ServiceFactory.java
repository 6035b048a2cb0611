/*
 * Builds a y9.f_2 from a container by casting it to s8.x_2 and passing four of its lookups to the
 * constructor. A separate helper appends a boolean and a char to a builder.
 */
package app.di;

import android.content.Context;

public final class ServiceFactory implements s8.e_2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    /**
     * Changes the builder it is given as well as returning its text. Example: an empty builder
     * with true and ';' returns "true;".
     */
    public static String appendAndBuild(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override // s8.e_2
    public Object a(s8.c_2 container) {
        s8.x_2 restrictedContainer = (s8.x_2) container;
        // The arguments follow the y9.f_2 constructor order. The lookups use three container
        // methods: a twice, then c and g.
        return new y9.f_2(restrictedContainer.a(Context.class), restrictedContainer.a(k8.e_2.class).d(), restrictedContainer.c(y9.g_2.class), restrictedContainer.g(ia.g_2.class));
    }
}
