package app.callback;

/**
 * Library code that R8 had merged into VersionCheckCallback: PermissionX's request-fragment result
 * (the default kind of onActivityResult, on a gb.m_2) and a datatransport critical section (a, on
 * an o5.c_2). Neither is reached by the app and these internals are not served here, so this stays
 * out of the build, kept as the first commit wrote it. target is VersionCheckCallback's field.
 */
public final class VersionCheckCallbackLibraryParts implements p5.b_2.a_2 {

    // onActivityResult, every kind but 1: PermissionX's request fragment.
    public final void onActivityResultDefaultKind(Object obj) {
                    gb.m_2 fragment = (gb.m_2) this.target;
                    Map map = (Map) obj;
                    int marker = gb.m_2.t0;
                    Intrinsics.h(fragment, "this$0");
                    fragment.n0(new gb.j_2(fragment, map));
    }

    @Override
    public final Object a() {
        return ((o5.c_2) this.target).a();
    }
}
