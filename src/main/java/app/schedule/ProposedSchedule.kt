package app.schedule

data class ProposedSchedule(
    val startTime: String,
    val endTime: String,
) {
    /**
     * Overrides the generated form; the printed name is PrivorioProposedSchedule.
     */
    override fun toString(): String
    {
        return ("PrivorioProposedSchedule(startTime=" + this.startTime + ", endTime=" + this.endTime + ")");
    }
}
