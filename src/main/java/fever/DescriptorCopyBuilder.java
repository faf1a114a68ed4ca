/*
 * Builder whose build call yields the altered function member.
 */
package fever;

/** Builds a changed copy of a function descriptor (kotlin-reflect's CopyBuilder). */
public interface DescriptorCopyBuilder {
    FunctionMember build();
}
