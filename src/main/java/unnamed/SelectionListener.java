package unnamed;

/**
 * Hears which item of a list was chosen: a colour, a filter choice or a theme index.
 */
public interface SelectionListener {
    void onSelected(Object item);
}
