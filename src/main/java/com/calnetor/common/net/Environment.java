package com.calnetor.common.net;

/**
 * The server environment the app talks to: production, staging, QA or development.
 */
public enum Environment {
    /**
     * Declaration order sets each ordinal, so reordering changes ordinal() values.
     */
    PRD, STG, QA, DEV
}
