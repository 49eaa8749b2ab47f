package me.spark.mvvm.binding.command;

/**
 * Wraps the action a view model exposes to a layout (e.g. a click), run through execute().
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        // A command built with a null action does nothing when executed.
        if (execute != null) {
            execute.call();
        }
    }
}
