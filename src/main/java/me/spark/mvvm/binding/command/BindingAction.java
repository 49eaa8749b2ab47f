package me.spark.mvvm.binding.command;

/**
 * A command with no argument, run by a BindingCommand.
 */
public interface BindingAction {
    /**
     * This is a single-method interface, so a lambda can stand in for it.
     */
    void call();
}
