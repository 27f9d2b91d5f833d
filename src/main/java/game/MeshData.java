/*
 * Bundles three public arrays: vertexY and colorIndices shorts, faceFlags bytes.
 */
package game;

public final class MeshData
{
    public short[] vertexY;
    public byte[] faceFlags;
    public short[] colorIndices;
    
    public MeshData() {
    }
}
