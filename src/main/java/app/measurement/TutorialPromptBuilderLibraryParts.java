package app.measurement;

import m6.ra_2;

/**
 * Library code that R8 had merged into TutorialPromptFactory (now TutorialPromptBuilder): a
 * measurement supplier's create(), unrelated to the prompts. It stays out of the build, kept as the
 * first commit wrote it.
 */
public final class TutorialPromptBuilderLibraryParts implements PromptFactory {

    @Override
    public Object create() {
        PresetPlanAction action = CreatePresetPlanAction.DEFAULT;
        return ra_2.m.a().s();
    }
}
