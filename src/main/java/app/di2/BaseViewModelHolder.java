package app.di2;

/**
 * Declares no members; everything comes from the interfaces it lists.
 */
public abstract class BaseViewModelHolder implements pb.b_2.b_3, rb.a_2 {
}
