/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not
 * served): the component handed to every binding. The app declares no binding adapters, so it
 * has no members.
 */
package unnamed;

public interface DataBindingComponent {
}
