package fever;

/** Stand-in for a Pangle SDK internal (no Pangle SDK here): the player type fever.PlayerListener's callbacks name. */
public interface VideoPlayer {
}
