package app.codec;

public class CodecTask extends CodecBase {

    // Lays out the vertical positions and creates the boxes.
    public CodecTask() {

        // Clamps cursor to at most Tables.targetEnY and pos to at most Tables.targetBtY minus
        // Limits.lowerBound minus 10, before any position below is derived from them.
        if (cursor     > Tables.targetEnY)
            cursor      = Tables.targetEnY;
        if (pos        > Tables.targetBtY - Limits.lowerBound - 10)
            pos         = Tables.targetBtY - Limits.lowerBound - 10;

        // botnibY sits half the clamped cursor above Tables.cLabelY, so cLabelY 200 with cursor
        // 100 gives 150.
        botnibY         = Tables.cLabelY - cursor / 2;
        
        // When Limits.emConstHexed is false, bottomNibY is raised by a further half of
        // Limits.lowerBound.
        if (Limits.emConstHexed)
              bottomNibY    = Tables.topNibsY - pos / 2;
        else  { bottomNibY  = Tables.topNibsY - pos / 2 - Limits.lowerBound / 2; }
        textTargetsY     = 24;
        // Each text row sits textTargetsY plus textMarginY below its nib line.
        textComputeY     = botnibY     + textTargetsY     + textMarginY;
        textEntMemoY     = bottomNibY  + textTargetsY     + textMarginY;
        // textMarginY << 1 doubles it, so pos loses textTargetsY and three margins.
        romX             = pos - textTargetsY - textMarginY - (textMarginY << 1);
        HRegy            = cursor - (textTargetsY << 1) -  (textMarginY << 1);
                
        // Integer division counts whole Limits.charX cells in romX, then adds 2.
        ROMW             = romX     / Limits.charX + 2;
        
        enttable         = new Rows();
        bittable         = new Rows(); 

       BTNIBW            = 60;
        // pcBox gets positions only when emConstHexed; otherwise it is replaced by what Boxes.wrap
        // returns.
        pcBox = new Cols(Exports.tableName, 0, this);
        if (Limits.emConstHexed)
        	pcBox.init(botnibY + cursor - textTargetsY / 2,
        				 			bottomNibY + textTargetsY / 10 + textMarginY / 2 + (textTargetsY / 5 << 1),
        				 			PcText.text,"");
        else
        	pcBox = Boxes.wrap(pcBox, 1);
        
        testBox          = pcBox;
        compCntrlBox     = testBox;
        // Column names join Exports.tableName and the exam name with one space.
        compInputBox     = new Cols(new StringBuffer(String.valueOf(Exports.tableName))
                .append(" ")
                .append(Exports.examHex1Name)
                .toString(),  1, this);
        new Cols(new StringBuffer(String.valueOf(Exports.tableName))
                .append(" ")
                .append(Exports.examHex2Name)
                .toString(),  2, this);        
        compOutHexa      = new Cols(Exports.outHexName, 3, this);
    }    
    

    
}
