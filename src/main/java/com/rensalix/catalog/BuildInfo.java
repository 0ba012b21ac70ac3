/*
 * Holds a build and version string pair, with one fixed DEFAULT instance.
 */
package com.rensalix.catalog;

final class BuildInfo {

  static final BuildInfo DEFAULT = new BuildInfo("48", "3.8.9826");

  final String build;
  final String version;

  private BuildInfo(String build, String version) {
    this.build = build;
    this.version = version;
  }
}
