package tutorial;

/**
 * Companion of the tutorial video page; it holds nothing.
 */
public final class TutorialCompanion {
}
