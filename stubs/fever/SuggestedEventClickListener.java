/*
 * One public field.
 */
package fever;

/** Stand-in for the Facebook SDK's suggested-events click listener (its fields are private there): the screen it was attached on. */
public class SuggestedEventClickListener {
    public String screenText;
}
