package fever

// Stand-ins for the Firebase SDK's executor qualifiers (no counterpart served under these names):
// the annotations a component asks its executor by.

annotation class BackgroundQualifier

annotation class LightweightQualifier

annotation class BlockingQualifier
