package unnamed;

/** Listener of the photo picker's picture grid; the picker asks nothing of it yet. */
public interface OnImageClickListener {
}
