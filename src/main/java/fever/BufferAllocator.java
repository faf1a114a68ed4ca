package fever;

/** ExoPlayer's Allocator of media buffers, as the media sources hand it on. */
public interface BufferAllocator {
}
