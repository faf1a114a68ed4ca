package fever;

import android.util.SparseArray;

/** Stand-in for emoji2's MetadataRepo.Node (package-private in the served library): a node of the codepoint trie; the node at the end of an emoji's codepoints holds its metadata. */
public final class GlyphTrieNode {
    public final SparseArray<GlyphTrieNode> children;
    public GlyphMetadata data;

    public GlyphTrieNode(int childCapacity) {
        children = new SparseArray<>(childCapacity);
    }

    /** Adds the path of the emoji's codepoints from [start] to [end]. */
    public void put(GlyphMetadata metadata, int start, int end) {
        int codepoint = metadata.getCodepointAt(start);
        GlyphTrieNode node = children.get(codepoint);
        if (node == null) {
            node = new GlyphTrieNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
