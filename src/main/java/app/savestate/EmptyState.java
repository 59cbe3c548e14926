package app.savestate;

/**
 * The AbsSavedState behind EMPTY_STATE: it holds no super state.
 */
public final class EmptyState extends AbsSavedState {
}
