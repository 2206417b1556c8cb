/*
 * One callback whose boolean separates an unconditional refresh from an ordinary one.
 */
package widgets;

/**
 * Refreshes what it controls; force refreshes even when nothing seems to have changed.
 */
public interface RefreshController {
    void refresh(boolean force);
}
