package fever

/** Told when the app comes to the foreground or goes to the background (AppLifecycleTracker.listeners). */
interface JumpListener
