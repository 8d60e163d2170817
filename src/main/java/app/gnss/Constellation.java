package app.gnss;

/**
 * The satellite system a tracked satellite belongs to. Types GnssStatus does not list map to UNKNOWN.
 */
public enum Constellation {
    GPS,
    SBAS,
    GLONASS,
    QZSS,
    BEIDOU,
    GALILEO,
    IRNSS,
    UNKNOWN
}
