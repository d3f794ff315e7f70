// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforgespi.language;
public interface IModInfo{org.apache.maven.artifact.versioning.ArtifactVersion getVersion();}
