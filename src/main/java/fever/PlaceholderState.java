/*
 * Declares a final subclass of BaseState that adds no members.
 */
package fever;

public final class PlaceholderState extends BaseState {}
